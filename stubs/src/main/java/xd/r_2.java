// Stand-in for a subscription entry; v marks it disposed.
package xd;

public class r_2 {
    public volatile boolean v;
}
