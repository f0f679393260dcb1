/*
 * Keeps the toolbar, WebView and ProgressBar as handed in and gives back the RelativeLayout root
 * for setContentView. It has the same set of fields as ActivitySupportBinding and
 * ActivityTermOfUseBinding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of activity_support: the toolbar, the web page and its loading bar.
 */
public final class ActivityPrivacyBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    public ActivityPrivacyBinding(RelativeLayout root, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public final View getRoot() {
        return this.root;
    }
}
