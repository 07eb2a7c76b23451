// Stand-in for a value an xe.i_2 receiver takes.
package ye;

public class e_2 {
}
