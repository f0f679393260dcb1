/*
 * Feeds one ValueAnimator's values to one target, the branch fixed by the type given at
 * construction: a bottom sheet's shape interpolation, a collapsing toolbar's scrim alpha, a
 * fast-scroll thumb and track alpha, a tab strip's scroll position, a value passed to a text input
 * layout's w1.A, or a TextView's scale. The animator must yield the Float or Integer its branch
 * casts to.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public AnimatorUpdateAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0:
                float value = (Float) animator.getAnimatedValue();
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                ShapeRenderData data = behavior.j0;
                // With no shape data nothing is updated.
                if (data != null) {
                    data.setInterpolation(value);
                }
                break;
            case 1:
                int alpha = (Integer) animator.getAnimatedValue();
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(alpha);
                break;
            case 2:
                // Fraction to alpha 0..255, truncated: 0.5 gives 127.
                int value2 = (int) (((Float) animator.getAnimatedValue()).floatValue() * 255.0f);
                FastScrollDecoration holder = (FastScrollDecoration) this.target;
                holder.thumbDrawable.setAlpha(value2);
                holder.trackDrawable.setAlpha(value2);
                // Redraws the host so the new alpha shows.
                holder.hostView.invalidate();
                break;
            case 3:
                int scrollX = ((Integer) animator.getAnimatedValue()).intValue();
                ((TabLayout) this.target).scrollTo(scrollX, 0);
                break;
            case 4:
                float value3 = (Float) animator.getAnimatedValue();
                ((TextInputLayout) this.target).w1.A(value3);
                break;
            // Every type other than 0 to 4 lands here; one value scales both axes.
            default:
                float value4 = (Float) animator.getAnimatedValue();
                TextView view = (TextView) this.target;
                view.setScaleX(value4);
                view.setScaleY(value4);
                break;
        }
    }
}
