/*
 * Returns the layout's live progress drawable field, so alpha set on the result changes the
 * spinner the layout itself draws.
 */
package androidx.swiperefreshlayout.widget;

/**
 * SwipeRefreshLayout's package-private progress drawable (the spinner shown while refreshing), that
 * the app's alpha animation (unnamed.SwipeAlphaAnimation) fades.
 */
public final class SwipeRefreshAccess {
    private SwipeRefreshAccess() {
    }

    public static CircularProgressDrawable progressOf(SwipeRefreshLayout layout) {
        return layout.mProgress;
    }
}
