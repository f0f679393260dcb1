/*
 * One-method interface: implementations blend two views by the fraction an animation reports.
 */
package unnamed;

import android.view.View;

/** Cross-fades two views: applies the animation's fraction as the views' alpha (AlphaUpdateListener's owner). */
public interface AlphaController {
    void applyAlpha(View fromView, View toView, float fraction);
}
