/*
 * Mirrors a WebView's load progress in the activity's progress bar, found by id on each callback,
 * and hides the bar once loading completes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.velveza.aifoto.plus.R;

/**
 * Shows the loading progress of a help page (kind 0 privacy, 1 support, 2 terms of use) in the
 * progress bar of its screen, and hides the bar once the page is loaded.
 */
public final class HelpWebChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int kind;

    public HelpWebChromeClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar progressBar = (ProgressBar) this.activity.findViewById(R.id.progressbar);
        // A screen without this bar simply shows no progress and raises no error.
        if (progressBar == null) {
            return;
        }
        // Progress of 100 or more hides the bar. Any lower value shows the bar again and sets it,
        // so 40 fills 40 of the bar's maximum.
        if (newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }
}
