/*
 * Runs at the end of a bar's fade-out in the duplicate gallery and takes that bar out of the
 * layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;

/**
 * Ends the fade-out of the duplicate gallery's bars: when the alpha animation finishes, which 0
 * removes the toolbar and 1 the bottom bar from the layout.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final DuplicateGalleryActivity activity;
    public final int which;

    public FadeOutListener(DuplicateGalleryActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // which 0 picks the toolbar; any other value picks the bottom bar.
        View bar = this.which == 0 ? this.activity.mBinding.toolbar : this.activity.mBinding.bottomBar;
        // GONE frees the bar's space; onAnimationEnd also runs after a cancelled fade, so the bar
        // is removed then too.
        bar.setVisibility(View.GONE);
    }
}
