/*
 * Finishes a VideoActivity control fade by hiding one view, chosen by kind, when the animation
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velveza.aifoto.plus.gallery.video.VideoActivity;

/**
 * End of VideoActivity's fade-out of a control: kind 0 the toolbar, kind 1 the control bar, kind
 * 2 the play/pause icon; it leaves the layout unless the controls were shown again meanwhile.
 */
public final class ControlsAnimationListener extends AnimatorListenerAdapter {
    public final VideoActivity activity;
    public final int kind;

    public ControlsAnimationListener(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VideoActivity activity = this.activity;
        // controlsHidden is read at the end of the fade, not at its start, so if the controls were
        // shown again during the fade, the view stays visible.
        if (!activity.controlsHidden) {
            return;
        }
        switch (this.kind) {
            case 0:
                activity.toolbar.setVisibility(View.GONE);
                break;
            case 1:
                activity.mediaControlLayout.setVisibility(View.GONE);
                break;
            // Kind 2, and any other value, hides the play/pause status view.
            default:
                activity.mediaControlStatus.setVisibility(View.GONE);
                break;
        }
    }
}
