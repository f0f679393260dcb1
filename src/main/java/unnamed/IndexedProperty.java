/*
 * An android.util.Property over a View, so animators can drive it by name. Kind 17 reads and
 * writes the view's transition alpha; any other kind reads and writes its clip bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * androidx.transition's view properties (ViewUtils.TRANSITION_ALPHA, CLIP_BOUNDS) in one class,
 * picked by kind: 17 is the view's transition alpha, 18 its clip bounds.
 */
public final class IndexedProperty extends Property {
    public final int kind;

    public IndexedProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        View view = (View) object;
        if (kind == 17) {
            return view.getTransitionAlpha();
        }
        return view.getClipBounds();
    }

    @Override
    public void set(Object object, Object value) {
        View view = (View) object;
        if (kind == 17) {
            // The value is unboxed from Float, so a null or a non-Float value throws.
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
