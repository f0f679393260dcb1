/*
 * A single abstract method, so a lambda can serve as a corner size.
 */
package unnamed;

import android.graphics.RectF;

/** A corner size of a shape (Material's CornerSize): its size in pixels for the given bounds. */
public interface LayoutValue {
    float getCornerSize(RectF bounds);
}
