// Stand-in for a WebView URL extractor: the page it blanks and the callback that gets the URL.
package aa;

import android.webkit.WebView;

public class k_2 {
    public static WebView t;
    public static UrlCallback u;

    public interface UrlCallback {
        void r(String url);
    }
}
