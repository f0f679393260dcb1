/*
 * Holds the footer's inflated root and its two state views; the code using this binding decides
 * which of them shows while loading and which after a failure.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Views of the list footer (item_footer_loading): the spinner while a page loads and the retry
 * area after a failed load.
 */
public final class ItemFooterLoadingBinding {
    public final FrameLayout root;
    public final FrameLayout retryLayout;
    public final ProgressBar progressBar;

    public ItemFooterLoadingBinding(FrameLayout root, FrameLayout retryLayout, ProgressBar progressBar) {
        this.root = root;
        this.retryLayout = retryLayout;
        this.progressBar = progressBar;
    }
}
