/*
 * Exposes a FocusRingDrawable's k0 float field as an animatable property. get boxes the current
 * value, and setValue writes it.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((FocusRingDrawable) obj).k0);
    }

    @Override
    public final void setValue(Object obj, float f) {
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
        focusRingDrawable.k0 = f;
        // Invalidating makes the drawable redraw with the new k0; without it the change shows only
        // after some other redraw.
        focusRingDrawable.invalidateSelf();
    }

    public FocusRingAlphaProperty(String name) {
        super(name);
    }
}
