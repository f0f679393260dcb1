/*
 * Keeps link navigation inside one WebView by loading each requested URL into it and reporting the
 * request as handled.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a help page (kind 0 privacy, 1 terms of use) inside its own WebView.
 */
public final class HelpWebViewClient extends WebViewClient {
    public final WebView webView;
    public final int kind;

    public HelpWebViewClient(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The stored webView is used instead of the view argument, so links load in the view this
        // client was built with.
        this.webView.loadUrl(request.getUrl().toString());
        return true;
    }
}
