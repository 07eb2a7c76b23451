// Stand-in for the ad SDK flag that gates event logging.
package o6;

public class se_2 {
    public static final oe_2 Y5 = new oe_2();
}
