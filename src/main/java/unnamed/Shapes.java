/*
 * Holds Compose's rectangle shape as a static constant, fetched once when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Shapes the scanner screens draw their backgrounds with.
 */
public final class Shapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }
}
