// Stand-in for the ad SDK's ad configuration that an event is logged for.
package o6;

public class fb0 {
}
