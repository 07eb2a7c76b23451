// Stand-in for the ad SDK's search-ad parameters.
package n5;

public class n0_2 {
}
