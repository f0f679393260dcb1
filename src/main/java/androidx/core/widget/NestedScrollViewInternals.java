/*
 * Makes one static call that reaches a NestedScrollView's package-private fling target and stops
 * its differential motion fling. It keeps no state and returns nothing.
 */
package androidx.core.widget;

/**
 * NestedScrollView's package-private fling target (its DifferentialMotionFlingTargetImpl), whose
 * stop aborts the scroller's running fling (as ShareCallback's fling target does in reset2).
 */
public final class NestedScrollViewInternals {
    private NestedScrollViewInternals() {
    }

    public static void stopFling(NestedScrollView view) {
        view.mDifferentialMotionFlingTarget.stopDifferentialMotionFling();
    }
}
