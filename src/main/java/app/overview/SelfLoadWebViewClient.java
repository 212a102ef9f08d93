/*
 * Keeps link navigation inside the same WebView: every intercepted URL is loaded into the view it
 * came from, and returning true stops the WebView from handling the URL itself.
 */
package app.overview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SelfLoadWebViewClient extends WebViewClient {
    public final int mode;

    public SelfLoadWebViewClient(final int mode) {
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        switch (mode) {
            case 0:
                view.loadUrl(url);
                break;
            default:
                view.loadUrl(url);
                break;
        }
        return true;
    }
}
