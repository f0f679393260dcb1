/*
 * Contract of the canvas the drawing code records into. Points and sizes arrive as longs holding
 * two floats each, with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

/**
 * A drawing surface as the app's Compose drawing code calls it (Compose's graphics Canvas with
 * packed Offset/Size longs): transforms, clips, shapes, images, text layouts, and finish when the
 * frame is done. NoOpCanvas is the one that draws nothing.
 */
public interface DrawCanvas {
    void translate(float dx, float dy);

    void rotate(float degrees, long pivot, Paint paint);

    /**
     * srcOffset picks the top-left of the image region; dstOffset and dstSize place and scale it.
     * All three are packed float pairs.
     */
    void drawImage(ImageBitmap image, long srcOffset, long dstOffset, long dstSize, Paint paint);

    void drawPath(Path path, Paint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint);

    void save();

    /**
     * start and end are packed points; unpack each half with Float.intBitsToFloat.
     */
    void drawLine(long start, long end, Paint paint);

    void restore();

    void drawRect(float left, float top, float right, float bottom, Paint paint);

    void clipPath(Path path);

    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float sx, float sy);

    void reset();

    void drawText(TextLayout layout, Paint paint);

    /**
     * Called once the frame's drawing is complete, after the last draw call.
     */
    void finish();
}
