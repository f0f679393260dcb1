/*
 * Reacts to animator callbacks in one of two modes fixed by the constructor, where mode 0 follows
 * a scrollbar's show and hide animation. In mode 0 a cancel only raises a flag, and the end
 * callback that follows clears it and leaves the scrollbar alone. An end without a cancel reads
 * the show/hide animator's last value: exactly 0 sets both animationState and the scrollbar state
 * to 0, and any other value sets animationState to 2 and redraws the host view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    /**
     * Picks what every callback does: the scrollbar constructor sets 0 and the target constructor
     * sets 1.
     */
    public final int mode;
    public final Object owner;
    /**
     * Shared by the cancel and end callbacks of one run, and reset at that end so that the next
     * run is not skipped.
     */
    public boolean cancelled;


    public AnimationStateListener(ScrollbarController scrollbar) {
        super();
        this.mode = 0;
        this.owner = scrollbar;
        this.cancelled = false;
    }

    public AnimationStateListener(AnimatorOwner animatorOwner, boolean cancelled, AnimatedTarget target) {
        super();
        this.mode = 1;
        this.cancelled = cancelled;

        this.owner = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ScrollbarController scrollbar = (ScrollbarController) this.owner;
                if (cancelled) {
                    this.cancelled = false;
                } else if (((Float) scrollbar.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    scrollbar.animationState = 0;
                    scrollbar.setState(0);
                } else {
                    scrollbar.animationState = 2;
                    scrollbar.hostView.invalidate();
                }
                return;
            default:
                throw null;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                throw null;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
