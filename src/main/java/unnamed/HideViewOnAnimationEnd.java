/*
 * Animator listener that sets one VideoActivity view to View.GONE (8) when its animation ends;
 * visibilityTarget picks the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velveza.aifoto.plus.gallery.video.VideoActivity;

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final int visibilityTarget;
    public final VideoActivity activity;

    public HideViewOnAnimationEnd(VideoActivity activity, int visibilityTarget) {
        this.visibilityTarget = visibilityTarget;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // 0 hides the toolbar, 1 the media control layout, and any other value the media control
        // status. Each branch calls the adapter's onAnimationEnd first.
        switch (this.visibilityTarget) {
            case 0:
                super.onAnimationEnd(animator);
                this.activity.toolbar.setVisibility(8);
                return;
            case 1:
                super.onAnimationEnd(animator);
                this.activity.mediaControlLayout.setVisibility(8);
                return;
            default:
                super.onAnimationEnd(animator);
                this.activity.mediaControlStatus.setVisibility(8);
                return;
        }
    }
}
