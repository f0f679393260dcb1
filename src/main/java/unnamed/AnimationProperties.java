/*
 * Declares indexed property descriptors: ALPHA with index 17 and type Float, and, at class load,
 * one with index 18 and type Rect.
 */
package unnamed;

import android.graphics.Rect;

public abstract class AnimationProperties {
    public static final IndexedProperty ALPHA =
        new IndexedProperty(17, Float.class, "translationAlpha");

    static {
        new IndexedProperty(18, Rect.class, "clipBounds");
    }
}
