/*
 * Draws fast-scroll thumbs and tracks over a RecyclerView and hit-tests points against them. The
 * vertical pair sits on the right edge, or on the left in right-to-left layout, and the horizontal
 * pair runs along the bottom. The constructor sizes each part from its drawable, never below
 * defaultSize, then hooks this object and a scroll listener into the RecyclerView. Drawing in c
 * uses the cached view size, the thumb sizes and centers, and the visibility flags. setState moves
 * among states 0, 1 and 2, starts the show animation and posts hideRunnable after a delay.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FastScroller extends androidx.recyclerview.widget.h {

    public static final int[] PRESSED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;

    static {
        PRESSED_STATE_SET = new int[]{16842919};
        EMPTY_STATE_SET = new int[]{};
    }

    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;

    public final int horizontalThumbHeight;
    public final int verticalThumbWidth;
    public final int horizontalTrackHeight;
    public final int verticalTrackWidth;
    public RecyclerView recyclerView;
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;

    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    /**
     * Holds 0, 1 or 2; setState compares the new value against this one before storing it, and 2
     * is the state that shows the pressed thumb.
     */
    public int state = 0;
    public int hideDelayState = 0;
    public final int[] horizontalRange = new int[2];
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    public final int[] verticalRange = new int[2];
    public final ValueAnimator showHideAnimator;
    /**
     * Tracks showHideAnimator: animateShow starts it only from 0 or 3 and then sets 1, and c draws
     * nothing while the value is 0.
     */
    public int animationState = 0;
    public final int minimumScrollRange;
    public final int maximumScrollRange;
    /**
     * setState posts this with a delay, always removing it first, so its own calls leave at most
     * one pending.
     */
    public final InvalidateTask hideRunnable;
    public int horizontalThumbWidth;
    public int horizontalThumbCenterX;
    public float touchDownPosition;
    public float touchDownOffset;

    public FastScroller(
            RecyclerView recyclerView,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            int defaultSize,
            int minScrollRange,
            int maxScrollRange
    ) {
        this.hideRunnable = new InvalidateTask(11, this);

        ScrollCallback listener = new ScrollCallback(5, this);

        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;

        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;

        // Each size is the drawable's intrinsic width, raised to defaultSize if smaller: a
        // defaultSize of 8 with a 4 px drawable gives 8.
        this.verticalThumbWidth = Math.max(defaultSize, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultSize, verticalTrackDrawable.getIntrinsicWidth());

        this.horizontalThumbHeight = Math.max(defaultSize, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultSize, horizontalTrackDrawable.getIntrinsicWidth());

        this.minimumScrollRange = minScrollRange;
        this.maximumScrollRange = maxScrollRange;

        this.verticalThumbDrawable.setAlpha(255);
        this.verticalTrackDrawable.setAlpha(255);

        this.showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.showHideAnimator.addListener(new AnimationStateListener(this));
        this.showHideAnimator.addUpdateListener(new AnimatorUpdateAdapter(2, this));

        // Attaches only when the given RecyclerView differs from the current one, detaching from
        // any previous one first; it then registers through i, t0 and addOnScrollListener.
        RecyclerView current = this.recyclerView;
        if (current != recyclerView) {
            if (current != null) {
                current.e0(this);
                RecyclerView attached = this.recyclerView;
                attached.t0.remove(this);
                if (attached.u0 == this) {
                    attached.u0 = null;
                }

                ArrayList scrollListeners = this.recyclerView.j1;
                if (scrollListeners != null) {
                    scrollListeners.remove(listener);
                }

                this.recyclerView.removeCallbacks(this.hideRunnable);
            }

            this.recyclerView = recyclerView;
            recyclerView.i(this);
            this.recyclerView.t0.add(this);
            this.recyclerView.addOnScrollListener(listener);
        }
    }

    /**
     * Scales max minus delta, measured against the span of bounds, to the pixel travel viewSize
     * minus thumbSize. It returns 0 for an empty span, or when currentOffset plus the move falls
     * outside 0 up to the travel. Example: bounds {0,100}, delta 30, max 50, viewSize 1000,
     * thumbSize 200 give a travel of 800 and a move of 20/100*800 = 160; with currentOffset 100
     * the sum of 260 fits, so 160 is returned.
     */
    public static int deltaToScrollOffset(float delta, float max, int[] bounds, int viewSize, int currentOffset, int thumbSize) {
        int range = bounds[1] - bounds[0];
        if (range != 0) {
            viewSize -= thumbSize;
            delta = (max - delta) / (float) range * (float) viewSize;
            thumbSize = (int) delta + currentOffset;
            if (thumbSize < viewSize && thumbSize >= 0) {
                return (int) delta;
            }
        }

        return 0;
    }

    /**
     * When the RecyclerView's size differs from the cached one, only the cache is updated and
     * setState(0) invalidates, so this frame draws nothing. Otherwise the visible bars are drawn
     * while animationState is nonzero.
     */
    @Override
    public final void c(Canvas canvas, RecyclerView parent) {
        if (this.recyclerViewWidth == recyclerView.getWidth() && this.recyclerViewHeight == recyclerView.getHeight()) {
            if (animationState != 0) {
                if (verticalVisible) {
                    int left = this.recyclerViewWidth - this.verticalThumbWidth;
                    int top = this.verticalThumbCenterY - this.verticalThumbHeight / 2;
                    this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                    this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.recyclerViewHeight);
                    // Layout direction 1 is right-to-left: the track stays at x 0, and the thumb
                    // is mirrored by translating by its width and scaling x by -1. Each transform
                    // is then undone so the canvas is left as it was.
                    if (recyclerView.getLayoutDirection() == 1) {
                        this.verticalTrackDrawable.draw(canvas);
                        canvas.translate((float) this.verticalThumbWidth, (float) top);
                        canvas.scale(-1.0F, 1.0F);
                        this.verticalThumbDrawable.draw(canvas);
                        canvas.scale(-1.0F, 1.0F);
                        canvas.translate((float) (-this.verticalThumbWidth), (float) (-top));
                    } else {
                        canvas.translate((float) left, 0.0F);
                        this.verticalTrackDrawable.draw(canvas);
                        canvas.translate(0.0F, (float) top);
                        this.verticalThumbDrawable.draw(canvas);
                        canvas.translate((float) (-left), (float) (-top));
                    }
                }

                if (horizontalVisible) {
                    int top = this.recyclerViewHeight - this.horizontalThumbHeight;
                    int left = this.horizontalThumbCenterX - this.horizontalThumbWidth / 2;
                    this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                    this.horizontalTrackDrawable.setBounds(0, 0, this.recyclerViewWidth, this.horizontalTrackHeight);
                    canvas.translate(0.0F, (float) top);
                    this.horizontalTrackDrawable.draw(canvas);
                    canvas.translate((float) left, 0.0F);
                    this.horizontalThumbDrawable.draw(canvas);
                    canvas.translate((float) (-left), (float) (-top));
                }
            }
        } else {
            this.recyclerViewWidth = this.recyclerView.getWidth();
            this.recyclerViewHeight = this.recyclerView.getHeight();
            this.setState(0);
        }
    }

    /**
     * True when y lies in the bottom strip of horizontalThumbHeight and x is within half the thumb
     * width of its center: a center of 300 with a width of 100 accepts x from 250 to 350.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        if (y >= (float) (this.recyclerViewHeight - this.horizontalThumbHeight) && x >= (float) (this.horizontalThumbCenterX - this.horizontalThumbWidth / 2) && x <= (float) (this.horizontalThumbWidth / 2 + this.horizontalThumbCenterX)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * First checks the edge strip: in right-to-left layout x must be at most the thumb width,
     * otherwise at least the view width minus it. Then y must lie within half the thumb height of
     * verticalThumbCenterY.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        if (this.recyclerView.getLayoutDirection() == 1) {
            if (x > (float) this.verticalThumbWidth) {
                return false;
            }
        } else if (x < (float) (this.recyclerViewWidth - this.verticalThumbWidth)) {
            return false;
        }

        if (y >= (float) (this.verticalThumbCenterY - this.verticalThumbHeight / 2) && y <= (float) (this.verticalThumbCenterY + this.verticalThumbHeight / 2)) {
            return true;
        }

        return false;
    }

    /**
     * Both checks compare against the old state, so it is stored last. Entering 2 presses the
     * thumb and cancels the pending hide; any nonzero state starts showing, while 0 only
     * invalidates. Leaving 2 unpresses the thumb and schedules hideRunnable in 1200 ms; otherwise
     * a new state of 1 reschedules it in 1500 ms. For example, going from 2 to 1 takes the 1200 ms
     * branch.
     */
    public final void setState(int newState) {
        InvalidateTask invalidateTask = this.hideRunnable;
        if (newState == 2 && this.state != 2) {
            this.verticalThumbDrawable.setState(PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(invalidateTask);
        }

        if (newState == 0) {
            this.recyclerView.invalidate();
        } else {
            this.animateShow();
        }

        if (this.state == 2 && newState != 2) {
            this.verticalThumbDrawable.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(invalidateTask);
            this.recyclerView.postDelayed(invalidateTask, 1200);
        } else if (newState == 1) {
            this.recyclerView.removeCallbacks(invalidateTask);
            this.recyclerView.postDelayed(invalidateTask, 1500);
        }

        this.state = newState;
    }

    /**
     * Starts only from animationState 0, or from 3 after cancelling the running animation; states
     * 1 and 2 return unchanged. It animates from the current value to 1 over 500 ms, so a
     * cancelled animation continues from where it stopped.
     */
    public final void animateShow() {
        if (this.animationState != 0) {
            if (this.animationState != 3) {
                return;
            }

            this.showHideAnimator.cancel();
        }

        this.animationState = 1;
        ValueAnimator animator = this.showHideAnimator;
        animator.setFloatValues((float) animator.getAnimatedValue(), 1.0F);
        this.showHideAnimator.setDuration(500L);
        this.showHideAnimator.setStartDelay(0L);
        this.showHideAnimator.start();
    }
}
