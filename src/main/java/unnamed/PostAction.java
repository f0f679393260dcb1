/*
 * run ignores kind and always casts target to ContentLoadingProgressBar and calls show, so any
 * other target throws ClassCastException.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * A step posted to a view's queue, run after the current layout pass. Kind 2: shows the
 * ContentLoadingProgressBar it is posted to (FullScreenFragment, while a photo loads).
 */
public final class PostAction implements Runnable {
    public final Object target;
    public final int kind;

    public PostAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ContentLoadingProgressBar) this.target).show();
    }
}
