/*
 * Drives the bar from one ValueAnimator. Each frame invalidates hostView so it redraws with the
 * current value, and the AnimationStateListener attached in the constructor receives the
 * animator's start and end events.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The show/hide state of a scroll bar drawn over hostView. showHideAnimator runs from 0 (hidden)
 * to 1 (shown); animationState is 0 hidden, 1 showing, 2 shown, 3 hiding. setState(0) hides the
 * bar (the host is redrawn without it); any other state shows it.
 */
public class ScrollbarController {
    public final View hostView;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public int animationState = 0;
    public int state = 0;

    public ScrollbarController(View hostView) {
        this.hostView = hostView;
        this.showHideAnimator.addListener(new AnimationStateListener(this));
        this.showHideAnimator.addUpdateListener(animation -> this.hostView.invalidate());
    }

    public void setState(int newState) {
        if (newState == 0) {
            this.hostView.invalidate();
        } else {
            this.animateShow();
        }
        this.state = newState;
    }

    /** Fades the bar in from its current value over 500 ms, unless it is showing or shown. */
    public void animateShow() {
        // Only hidden (0) and hiding (3) go on. Showing (1) and shown (2) return here, so repeated
        // calls during a show never restart it.
        if (this.animationState != 0) {
            if (this.animationState != 3) {
                return;
            }
            // A hide in progress is cancelled first, so the show starts from wherever that fade
            // had reached.
            this.showHideAnimator.cancel();
        }
        this.animationState = 1;
        // Starting from getAnimatedValue instead of 0 avoids a jump. If a hide was cut off at 0.4,
        // the bar fades from 0.4 up to 1 rather than flashing to 0 first.
        this.showHideAnimator.setFloatValues((float) this.showHideAnimator.getAnimatedValue(), 1.0F);
        this.showHideAnimator.setDuration(500L);
        this.showHideAnimator.setStartDelay(0L);
        this.showHideAnimator.start();
    }
}
