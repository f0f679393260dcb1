/*
 * Animates the alpha of a SwipeRefreshLayout's progress drawable in a straight line from a start
 * value to an end value as the animation time goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshAccess;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        CircularProgressDrawable drawable = SwipeRefreshAccess.progressOf(this.layout);
        int alpha = this.startAlpha;
        // Linear interpolation, truncated toward zero by the int cast. From 76 to 255 at time 0.5
        // this gives 179 * 0.5 + 76 = 165.5, which becomes 165.
        drawable.setAlpha((int) ((this.endAlpha - alpha) * interpolatedTime + alpha));
    }
}
