// Stand-in for a library handler type.
package id;

public interface l_2 {
}
