/*
 * Runs one of three steps on a TransientBottomBar, chosen by the action fixed at construction, so
 * the step can be posted as a Runnable. Action 1 calls the bar's showView. Action 0 records the
 * bar's gesture inset and, when the view sits closer to the window bottom than that inset,
 * enlarges its bottom margin to close the gap. Any other action makes the view visible and starts
 * its entry animation: a fade and scale when the view's animation mode is 1, otherwise a slide up
 * from below. The animations report to BarAnimatorListener and BarAnimatorUpdateListener instances
 * built with the same bar and a step number.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;


public final class SnackbarTask implements Runnable {

    /**
     * Selects the branch in run: 1, 0, or any other value for the entry animation.
     */
    public final int action;
    /**
     * Every branch reads and writes this bar and its view.
     */
    public final TransientBottomBar bar;

    public SnackbarTask(TransientBottomBar bar, int action) {
        this.action = action;
        this.bar = bar;
    }

    /**
     * The plain instance TaskDispatcher2 keeps as its target for the kinds without one of their
     * own: it has no bar and is never run.
     */
    public SnackbarTask() {
        this(null, -1);
    }

    @Override
    public final void run() {
        // Java matches case 0 exactly even though it is written after default; default runs only
        // for values other than 0 and 1.
        switch (action) {
            case 1:
                this.bar.showView();
                break;
            default:
                // Returns without animating when the bar has no view.
                if (this.bar.view == null) {
                    return;
                }
                // Visibility is set only while the view is attached to a parent.
                if (this.bar.view.getParent() != null) {
                    this.bar.view.setVisibility(View.VISIBLE);
                }
                if (this.bar.view.getAnimationMode() == 1) {
                    // Alpha runs from 0 to 1 and scale from 0.8 to 1, together, over the bar's
                    // fade duration. The listener is added to the set, so it hears the combined
                    // animation.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    valueAnimator.setInterpolator(this.bar.alphaInterpolator);
                    valueAnimator.addUpdateListener(new BarAnimatorUpdateListener(this.bar, 0));
                    ValueAnimator animator1 = ValueAnimator.ofFloat(0.8F, 1.0F);
                    animator1.setInterpolator(this.bar.scaleInterpolator);
                    animator1.addUpdateListener(new BarAnimatorUpdateListener(this.bar, 1));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(valueAnimator, animator1);
                    animatorSet.setDuration(this.bar.fadeDuration);
                    animatorSet.addListener(new BarAnimatorListener(this.bar, 3));
                    animatorSet.start();
                    break;
                } else {
                    markAction(this.bar);
                }
                break;
            case 0:
                if (this.bar.view == null) {
                    return;
                }
                Context context = this.bar.context;
                View view = this.bar.view;
                int height;
                // Window height comes from the current window metrics on API 30 and later, and
                // from the display's real size before that.
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
                    Rect bounds = metrics.getBounds();
                    height = bounds.height();
                } else {
                    Display display = windowManager.getDefaultDisplay();
                    Point size = new Point();
                    display.getRealSize(size);
                    // The Rect only carries the size, so both branches read the height the same
                    // way. Its top stays 0, so the height equals size.y.
                    Rect bounds = new Rect();
                    bounds.right = size.x;
                    bounds.bottom = size.y;
                    height = bounds.height();
                }
                int windowHeight = height;
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // location[1] is the view's top edge in window coordinates, whatever the
                // variable's name says.
                int viewOnScreenBottom = location[1];
                // This is the gap between the view's bottom and the window bottom, with the
                // translation added back. For example, window 2000, top 1800, height 150 and
                // translation 0 give 50.
                int distanceFromBottom = windowHeight - (viewOnScreenBottom + view.getHeight()) + (int) view.getTranslationY();
                // A gap at least as large as the inset needs no margin change, but the inset is
                // still recorded as applied.
                if (distanceFromBottom >= this.bar.gestureInsetBottom) {
                    this.bar.appliedGestureInset = this.bar.gestureInsetBottom;
                    break;
                } else if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    Log.w(TransientBottomBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    break;
                } else {
                    // With inset 80 and gap 50 the margin grows by 30, so the gap plus the added
                    // margin equals the inset. requestLayout makes the new margin take effect.
                    this.bar.appliedGestureInset = this.bar.gestureInsetBottom;
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin += this.bar.appliedGestureInset - distanceFromBottom;
                    view.requestLayout();
                    break;
                }
        }
    }

    // slides the bar in from below its bottom edge
    private void markAction(TransientBottomBar bar) {
        int translationYBottom;
        final SnackbarLayout contentView = bar.view;
        // The start offset is the view's height plus its bottom margin. For example, height 150
        // and margin 30 start the bar at 180, and it animates to 0.
        translationYBottom = bar.view.getHeight();

        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            translationYBottom += mlp.bottomMargin;
        }
        // Set before the animator starts, so the first frame is drawn at the start offset.
        bar.view.setTranslationY(translationYBottom);
        ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(translationYBottom, 0);
        animator.setInterpolator(bar.slideInterpolator);
        animator.setDuration(bar.slideDuration);
        animator.addListener(new BarAnimatorListener(bar, 1));
        animator.addUpdateListener(new BarAnimatorUpdateListener(bar, 2));
        animator.start();
    }
}
