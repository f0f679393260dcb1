/*
 * Decides for each navigation where a link opens. The http and https schemes load in the same
 * WebView. Any other scheme is offered to the system as a view intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the support page: web links stay in the WebView, other links (mail, phone)
 * are handed to the app that handles them.
 */
public final class SupportWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Calling equalsIgnoreCase on the literal also handles a null scheme, which then falls
        // through to the intent path.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            view.loadUrl(uri.toString());
            // Returning true tells the WebView that this client handled the load, so the WebView
            // does not navigate by itself; loadUrl starts the load instead.
            return true;
        }
        try {
            // NEW_TASK is needed when the view's context is not an Activity.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no app handles the scheme, the error is only printed, and the true below still
            // cancels the navigation.
            e.printStackTrace();
        }
        return true;
    }
}
