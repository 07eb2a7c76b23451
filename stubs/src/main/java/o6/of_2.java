// Stand-in for the ad SDK flag that gates the debug-logging update.
package o6;

public class of_2 {
    public static final oe_2 a = new oe_2();
}
