/*
 * Reduces a rectangle to one float measurement. Each implementation chooses the metric.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rect);
}
