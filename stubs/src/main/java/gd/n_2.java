// Stand-in for the log-sampling rule type.
package gd;

public interface n_2 {
}
