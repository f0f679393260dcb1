/*
 * Drives a RecyclerView's fling and smooth-scroll motion from an OverScroller, handling one frame
 * per run() call posted with postOnAnimation. fling and startScroll reset lastX/lastY, set the
 * scroll state to 2 (settling), start the scroller from (0,0) and post this runnable. Each run()
 * turns the scroller's movement since the last frame into a scroll step on the view, then reposts
 * itself until the scroll is done. inRunLoop and pendingRerun turn any repost requests made during
 * run() into a single repost at its end.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ViewScroller implements Runnable {

    /**
     * Recreated whenever the interpolator changes, because OverScroller receives its interpolator
     * only through its constructor.
     */
    public OverScroller scroller;
    public Interpolator interpolator;

    /**
     * inRunLoop is true only while run() executes; pendingRerun records that postAnimationCallback
     * was called during that time.
     */
    public boolean inRunLoop;
    public boolean pendingRerun;

    /**
     * Scroller position at the previous frame. run() subtracts these from the current position to
     * get each frame's delta, so they must be 0 when the scroller starts at the origin.
     */
    public int lastX;
    public int lastY;

    public final RecyclerView recyclerView;

    public ViewScroller(RecyclerView recyclerView1) {

        this.recyclerView = recyclerView1;
        this.interpolator = RecyclerView.J1;
        this.inRunLoop = false;
        this.pendingRerun = false;
        this.scroller = new OverScroller(recyclerView1.getContext(), this.interpolator);

    }

    /**
     * Flings from the origin with the given velocities and unbounded limits, so the scroller's
     * min/max never stop the motion. The scroller is rebuilt with RecyclerView.J1 when a different
     * interpolator is in use.
     */
    public final void fling(int velocityX, int y) {
        RecyclerView view = this.recyclerView;
        view.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;

        Interpolator mInterpolator = this.interpolator;
        Interpolator defaultInterpolator = RecyclerView.J1;
        if (mInterpolator != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            this.scroller = new OverScroller(view.getContext(), defaultInterpolator);
        }

        OverScroller mScroller = this.scroller;
        mScroller.fling(
                0,
                0,
                velocityX,
                y,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
        );
        this.postAnimationCallback();
    }

    /**
     * Inside run() only the flag is set, and run() reposts once at its end. Elsewhere any pending
     * post is removed first, so at most one callback is queued.
     */
    public final void postAnimationCallback() {
        if (this.inRunLoop) {
            this.pendingRerun = true;
        } else {
            RecyclerView view = this.recyclerView;
            view.removeCallbacks(this);
            view.postOnAnimation(this);
        }
    }

    /**
     * Scrolls by dx and dy over duration ms. Integer.MIN_VALUE requests a computed duration, and a
     * null interpolator is replaced by RecyclerView.J1.
     */
    public final void startScroll(int dx, int dy, int duration, Interpolator interpolator) {

        RecyclerView view = this.recyclerView;
        if (duration == Integer.MIN_VALUE) {

            // The axis with the larger distance sets the duration. Example: dy = 540 on a 1080 px
            // tall view gives (0.5 + 1) * 300 = 450 ms. The 2000 ms cap is reached from about 5.67
            // view lengths upward. A zero view size with a non-zero distance divides to infinity,
            // which also ends at 2000.
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            int horizontal;
            if (absDx > absDy) {

                horizontal = 1;

            } else {
                horizontal = 0;
            }

            // duration grows with the scrolled distance relative to the view size, capped at 2000 ms
            duration = Math.min((int) (((float) (horizontal == 0 ? absDy : absDx) / (horizontal != 0 ? view.getWidth() : view.getHeight()) + 1.0F)
                    * 300.0F), 2000);

        }

        if (interpolator == null) {

            interpolator = RecyclerView.J1;

        }

        // This is an identity comparison: only a different Interpolator instance rebuilds the
        // scroller.
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(view.getContext(), interpolator);
        }

        this.lastY = 0;
        this.lastX = 0;
        view.setScrollState(2);
        OverScroller mScroller = this.scroller;
        mScroller.startScroll(0, 0, dx, dy, duration);
        this.postAnimationCallback();
    }

    /**
     * If view.q0 is null, the callbacks are removed and the animation is aborted, ending without
     * resetting the scroll state. Otherwise one frame is processed, and the runnable then either
     * reposts itself or sets the scroll state to 0 (idle).
     */
    @Override
    public final void run() {

        RecyclerView view = this.recyclerView;
        // consumed, scrollConsumed and nestedConsumed all refer to the same view.t1 array.
        // consumed[0] and consumed[1] therefore read whatever the last call that filled t1 wrote.
        int[] consumed = view.t1;
        if (view.q0 == null) {

            view.removeCallbacks(this);
            this.scroller.abortAnimation();

        } else {

            this.pendingRerun = false;
            this.inRunLoop = true;
            view.p();
            OverScroller scroller = this.scroller;

            if (scroller.computeScrollOffset()) {

                int currX = scroller.getCurrX();
                int currY = scroller.getCurrY();
                // Deltas are the scroller's movement since the previous frame; for example,
                // position 120 after 90 gives 30.
                int deltaX = currX - this.lastX;
                int deltaY = currY - this.lastY;
                this.lastX = currX;
                this.lastY = currY;
                int unconsumedX = RecyclerView.o(deltaX, view.L0, view.N0, view.getWidth());
                int unconsumedY = RecyclerView.o(deltaY, view.M0, view.O0, view.getHeight());

                int[] scrollConsumed = view.t1;
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;

                // When view.v returns true, the amounts it left in t1 are subtracted from this
                // frame's deltas.
                if (view.v(unconsumedX, unconsumedY, 1, scrollConsumed, null)) {

                    unconsumedX -= consumed[0];
                    unconsumedY -= consumed[1];

                }

                // 2 is View.OVER_SCROLL_NEVER, so this step is skipped when overscroll is turned
                // off.
                if (view.getOverScrollMode() != 2) {
                    view.n(unconsumedX, unconsumedY);
                }

                int consumedX;
                int consumedY;
                if (view.p0 != null) {

                    consumed[0] = 0;
                    consumed[1] = 0;
                    view.h0(unconsumedX, consumed, unconsumedY);
                    consumedX = consumed[0];
                    consumedY = consumed[1];
                    unconsumedX -= consumedX;
                    unconsumedY -= consumedY;
                    ScrollEdgeTracker smoothScroller = view.q0.e;

                    // A smooth scroller that is waiting for its first run has its target clamped
                    // to the current item count. With no items it is stopped; a target of 12 with
                    // 10 items becomes 9 before onAnimation.
                    if (smoothScroller != null && !smoothScroller.running && smoothScroller.pendingInitialRun) {

                        int itemCount = view.h1.b();
                        if (itemCount == 0) {

                            smoothScroller.stop();

                        } else if (smoothScroller.targetPosition >= itemCount) {

                            smoothScroller.targetPosition = itemCount - 1;
                            smoothScroller.onAnimation(consumedX, consumedY);

                        } else {

                            smoothScroller.onAnimation(consumedX, consumedY);

                        }
                    }

                } else {

                    consumedX = 0;
                    consumedY = 0;

                }

                if (!view.s0.isEmpty()) {
                    view.invalidate();
                }

                int[] nestedConsumed = view.t1;
                nestedConsumed[0] = 0;
                nestedConsumed[1] = 0;

                view.w(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, nestedConsumed);

                // What remains after view.w decides below whether each axis has reached an end.
                int remainingX = unconsumedX - consumed[0];
                int remainingY = unconsumedY - consumed[1];

                if (consumedX != 0 || consumedY != 0) {
                    view.x(consumedX, consumedY);
                }

                if (!RecyclerView.d(view)) {
                    view.invalidate();
                }

                boolean finishedX = scroller.getCurrX() == scroller.getFinalX();
                boolean finishedY = scroller.getCurrY() == scroller.getFinalY();

                // done once the scroller has finished or neither axis can move any further
                boolean doneScrolling = scroller.isFinished()
                        || (finishedX || remainingX != 0) && (finishedY || remainingY != 0);

                ScrollEdgeTracker smoothScroller = view.q0.e;
                // While a smooth scroller runs or the scroll is not done, another frame is posted
                // and the scroll listener is given this frame's consumed amounts.
                if (smoothScroller != null && smoothScroller.running || !doneScrolling) {

                    this.postAnimationCallback();
                    ScrollListener scrollListener = view.f1;
                    if (scrollListener != null) {
                        scrollListener.onScrolled(view, consumedX, consumedY);
                    }

                } else {

                    if (view.getOverScrollMode() != 2) {

                        // Leftover distance on an axis turns the scroller's current speed into a
                        // signed velocity for that axis. For example, remainingX = -15 with speed
                        // 800 gives velocityX = -800, and a zero remainder gives 0. A negative
                        // velocity goes to view.L0 or view.M0 as a positive value, and a positive
                        // one to view.N0 or view.O0, in each case only when that object reports
                        // isFinished.
                        int velocity = (int) scroller.getCurrVelocity();
                        int velocityX;
                        if (remainingX < 0) {

                            velocityX = -velocity;

                        } else if (remainingX > 0) {

                            velocityX = velocity;

                        } else {

                            velocityX = 0;
                        }

                        int velocityY = velocity;
                        if (remainingY < 0) {

                            velocityY = -velocity;

                        } else if (remainingY <= 0) {

                            velocityY = 0;
                        }

                        if (velocityX < 0) {

                            view.z();

                            if (view.L0.isFinished()) {

                                view.L0.onAbsorb(-velocityX);
                            }

                        } else if (velocityX > 0) {

                            view.A();

                            if (view.N0.isFinished()) {

                                view.N0.onAbsorb(velocityX);
                            }
                        }

                        if (velocityY < 0) {
                            view.B();

                            if (view.M0.isFinished()) {
                                view.M0.onAbsorb(-velocityY);
                            }

                        } else if (velocityY > 0) {

                            view.y();
                            if (view.O0.isFinished()) {
                                view.O0.onAbsorb(velocityY);
                            }
                        }

                        if (velocityX != 0 || velocityY != 0) {
                            view.postInvalidateOnAnimation();
                        }
                    }

                    // When RecyclerView.H1 is set, view.g1's values are filled with -1 and its
                    // count is reset to 0.
                    if (RecyclerView.H1) {

                        Frame prefetchFrame = view.g1;
                        int[] values = (int[]) prefetchFrame.values;
                        if (values != null) {
                            Arrays.fill(values, -1);
                        }

                        prefetchFrame.count = 0;

                    }
                }

                // Guarded so EdgeEffectApi35Helper is called only on API level 35 and later; it
                // receives the absolute current velocity.
                if (Build.VERSION.SDK_INT >= 35) {
                    EdgeEffectApi35Helper.setFrameContentVelocity(view, Math.abs(scroller.getCurrVelocity()));
                }
            }

            // A running smooth scroller gets onAnimation(0, 0) on every frame, including frames
            // where the scroller had nothing left to compute.
            ScrollEdgeTracker smoothScroller = view.q0.e;
            if (smoothScroller != null && smoothScroller.running) {
                smoothScroller.onAnimation(0, 0);
            }

            this.inRunLoop = false;

            // A repost requested during this run is carried out now. Otherwise the scroll state
            // returns to 0 (idle) and view.p0(1) is called.
            if (this.pendingRerun) {

                view.removeCallbacks(this);
                view.postOnAnimation(this);
            } else {

                view.setScrollState(0);
                view.p0(1);
            }
        }
    }
}
