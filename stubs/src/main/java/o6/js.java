// Stand-in for the ad SDK's debug-logging state: c is set once the enablement update has run, guarded by b.
package o6;

public class js {
    public static final Object b = new Object();
    public static boolean c;
}
