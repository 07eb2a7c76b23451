// Stand-in for the event-name type that ParcelUtils.onEvent takes; its WebView result lives in ParcelUtils.
package i8;

public class b_2 {
}
