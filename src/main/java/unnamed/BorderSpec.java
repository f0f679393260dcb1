/*
 * Wraps one BorderStroke in a final field set by the constructor.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;

/** A surface's border: Compose's BorderStroke (width and brush). */
public class BorderSpec {
    public final BorderStroke stroke;

    public BorderSpec(BorderStroke stroke) {
        this.stroke = stroke;
    }
}
