/*
 * Reacts to a fade on the host's action mode view. The start shows the view, the end pins its
 * alpha at one and clears the stored animation, and a cancel does nothing.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * The fade-in of a floating action mode bar (PopupRunnable kind 1; kind 0 is the only kind): the
 * bar is shown when the fade starts and left at full alpha, with the fade forgotten, when it ends.
 */
public final class PopupFadeListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final PopupRunnable runnable;

    public PopupFadeListener(int kind, PopupRunnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationStart(View view) {
        this.runnable.target.actionModeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(View view) {
        ActionModeHost host = this.runnable.target;
        host.actionModeView.setAlpha(1.0f);
        // The listener is detached before the reference is dropped, so the finished animator stops
        // calling back into this host.
        if (host.fadeAnimation != null) {
            host.fadeAnimation.setListener(null);
        }
        host.fadeAnimation = null;
    }

    @Override
    public final void onAnimationCancel(View view) {
    }
}
