/*
 * Listener that records whether its animation was cancelled; it also holds a show flag and a
 * TaskHolder passed in at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelListener extends AnimatorListenerAdapter {
    /**
     * Set to true once the animator reports a cancel; nothing in this class resets it.
     */
    public boolean cancelled;
    public final boolean show;
    public final TaskHolder taskHolder;

    public AnimatorCancelListener(AnimationHost animationHost, boolean z, TaskHolder taskHolder) {
        this.show = z;
        this.taskHolder = taskHolder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        throw null;
    }
}
