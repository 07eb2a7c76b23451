// Stand-in for the parameter type of ParcelUtils.onEvent, which a subclass receives.
package yc;

public class h1_2 {
}
