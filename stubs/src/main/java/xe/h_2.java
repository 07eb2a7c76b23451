// Stand-in for a library receiver type.
package xe;

public interface h_2 {
}
