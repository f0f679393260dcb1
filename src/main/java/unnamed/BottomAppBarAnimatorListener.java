/*
 * One animator listener class serves more than one BottomAppBar animation, with variant choosing
 * the behaviour. When an animation ends, variant 0 sets the bar's Y0 field to null and variant 1
 * sets its Z0 field to null. When an animation starts, variants 0 and 1 take no action.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final int variant;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int i) {
        this.variant = i;
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                int i = BottomAppBar.i1;
                this.bottomAppBar.Y0 = null;
                return;
            case 1:
                int i2 = BottomAppBar.i1;
                this.bottomAppBar.Z0 = null;
                return;
            // Any other variant keeps AnimatorListenerAdapter's default end handling.
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                int i = BottomAppBar.i1;
                return;
            case 1:
                int i2 = BottomAppBar.i1;
                return;
            default:
                this.bottomAppBar.getClass();
                throw null;
        }
    }
}
