/*
 * Puts Compose's rectangle shape in a static field for Java, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Default shapes: the rectangle.
 */
public final class ShapeDefaults {
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();

    private ShapeDefaults() {
    }
}
