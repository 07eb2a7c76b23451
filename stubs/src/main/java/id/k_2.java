// Stand-in for the item an id.i_2 handler receives.
package id;

public class k_2 {
}
