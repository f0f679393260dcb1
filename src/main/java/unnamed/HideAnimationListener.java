/*
 * Finishes hiding a gallery bar when its fade-out ends: kind 0 removes the top bar, and any other
 * kind removes the bottom bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velveza.aifoto.plus.gallery.GalleryActivity;

/**
 * End of GalleryActivity's fade-out of its bars: kind 0 the top bar, kind 1 the bottom bar; the
 * bar leaves the layout unless the bars were shown again meanwhile.
 */
public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final GalleryActivity activity;
    public final int kind;

    public HideAnimationListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // If the bars were shown again during the fade, chromeHidden is false and the bar stays
        // visible, so a late animation end cannot hide a bar the user just brought back.
        if (!this.activity.chromeHidden) {
            return;
        }
        if (this.kind == 0) {
            this.activity.getBinding().topBar.setVisibility(View.GONE);
        } else {
            this.activity.getBinding().bottomBar.setVisibility(View.GONE);
        }
    }
}
