// Stand-in for a value an xe.i_2 receiver takes.
package xe;

public class w_2 {
}
