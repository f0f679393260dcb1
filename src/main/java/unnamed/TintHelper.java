/*
 * Tints a drawable through its colour filter. The drawable is mutated first, a stateful
 * LayerDrawable has its state reapplied, and then a PorterDuff filter is set or cleared. On API 23
 * and below the drawable is then invalidated.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.TintInfo;

/**
 * AppCompat's support-tint step (ResourceManagerInternal.tintDrawable, package-private there): the
 * drawable gets a colour filter from the tint list's colour for the given state and the tint mode
 * (SRC_IN by default), or its filter cleared when the TintInfo has neither.
 */
public final class TintHelper {
    private static final String TAG = "ResourceManagerInternal";
    private static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }

    public static void tint(Drawable drawable, TintInfo tint, int[] state) {
        // Read before mutation so that the same state can be given back to a LayerDrawable below.
        int[] drawableState = drawable.getState();
        // When mutation returns another object, a filter set here would miss the caller's
        // drawable, so tinting stops. Drawables that cannot be safely mutated are tinted in place.
        if (DrawableUtils.canSafelyMutateDrawable(drawable) && drawable.mutate() != drawable) {
            Log.d(TAG, "Mutated drawable is not the same instance as the input.");
            return;
        }
        // A stateful LayerDrawable is reset and given its state again, so its layers pick it up.
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(drawableState);
        }
        // With a mode but no tint list, createTintFilter gets null and returns null, so
        // setColorFilter(null) removes any filter. A list without a mode uses SRC_IN.
        if (tint.mHasTintList || tint.mHasTintMode) {
            drawable.setColorFilter(createTintFilter(tint.mHasTintList ? tint.mTintList : null,
                    tint.mHasTintMode ? tint.mTintMode : DEFAULT_MODE, state));
        } else {
            drawable.clearColorFilter();
        }
        if (Build.VERSION.SDK_INT <= 23) {
            // Pre-N drawables do not invalidate themselves on a new colour filter.
            drawable.invalidateSelf();
        }
    }

    private static PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode, int[] state) {
        if (tint == null || tintMode == null) {
            return null;
        }
        // When the state matches no entry of the list, the colour falls back to transparent.
        int color = tint.getColorForState(state, Color.TRANSPARENT);
        return ResourceManagerInternal.getPorterDuffColorFilter(color, tintMode);
    }
}
