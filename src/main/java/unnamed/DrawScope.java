/*
 * Declares a drawing surface whose 2D points and sizes are packed into longs, with the x float's
 * bits in the high 32 bits and the y float's bits in the low 32 bits. Size and center both derive
 * from the packed value returned by getCanvas().getDuration(). The static helpers read flag bits
 * to choose between caller arguments and defaults, then either call the abstract draw methods or
 * draw directly on a DrawTarget's state canvas.
 */
package unnamed;

public interface DrawScope extends DrawBase {

    /**
     * Reads the same packed value that getCenter uses, so size and center always stay consistent
     * with each other.
     */
    default long getSize() {
        return getCanvas().getDuration();
    }

    void drawPath(Path2 path, long topLeft, long drawProps, long style, float alpha, Shading shading, int blend);

    void drawText(TextRef text, Brush brush, float alpha, Pen pen, int shadow);

    void drawRect(long topLeft, long size, long drawProps, float alpha, Pen pen, int blend);

    void drawCircle(long center, long centerOffset, long drawProps, float radius);

    default long getCenter() {
        return Geometry.getCenter(getCanvas().getDuration());
    }

    Paint2 getLayoutDirection();

    DrawDefaults getCanvas();

    /** The platform canvas this scope draws on. */
    android.graphics.Canvas nativeCanvas();

    // Subtracts two packed float pairs (high 32 bits and low 32 bits) component-wise.
    static long subtractOffsets(long l, long r) {
        float lx = Float.intBitsToFloat((int) (l >> 32));
        float ly = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));

        float rx = Float.intBitsToFloat((int) (r >> 32));
        float ry = Float.intBitsToFloat((int) (r & 0xFFFFFFFFL));

        // The low half is masked before the OR so that a negative y, whose sign extends when
        // widened, cannot overwrite x in the high bits; for example (3,4) minus (1,1) gives (2,3).
        return (long) Float.floatToRawIntBits(lx - rx) << 32 | (long) Float.floatToRawIntBits(ly - ry) & 0xFFFFFFFFL;
    }


    static void drawRectDefaults(DrawScope scope, long topLeft, long size, float alpha, int flags) {
        // Subtracting 0, which unpacks as (0f,0f), leaves the scope's size unchanged, so bit 4
        // swaps the caller's size for the scope's full size.
        final long size1 = (flags & 4) != 0 ? subtractOffsets(scope.getSize(), 0) : size;
        // Bit 64 selects blend 3 instead of 0, and bit 8 forces full alpha 1 regardless of the
        // alpha argument.
        final int blend = (flags & 64) != 0 ? 1 + 2 : 0;
        final float alpha1 = (flags & 8) != 0 ? 1f : alpha;

        scope.drawRect(topLeft, 0, size1, alpha1, NoOpCallbacks.INSTANCE, blend);
    }

    static void drawPathDefaults(DrawScope scope, Path2 path, long topLeft, long size, float alpha, Shading shading, int blend, int flags) {
        // Bit 16 replaces the size with the topLeft value itself, bit 32 forces alpha 1, and bit
        // 512 forces blend 1.
        final long size1 = (flags & 16) != 0 ? topLeft : size;
        final float alpha1 = (flags & 32) != 0 ? 1f : alpha;
        final int blend1 = (flags & 512) != 0 ? 1 : blend;

        scope.drawPath(path, 0, topLeft, size1, alpha1, shading, blend1);
    }

    static void drawTextDefaults(DrawScope scope, TextRef text, Brush brush, float alpha, Font font, int flags) {
        // Bit 32 selects blend 3, bit 8 replaces the font with the no-op pen, and bit 4 forces
        // alpha 1.
        final int blend = (flags & 32) != 0 ? 1 + 2 : 0;
        final Pen pen1 = (flags & 8) != 0 ? NoOpCallbacks.INSTANCE : font;
        final float alpha1 = (flags & 4) != 0 ? 1f : alpha;

        scope.drawText(text, brush, alpha1, pen1, blend);
    }

    static void drawWithOffsets(DrawTarget drawTarget, Brush brush, long topLeft, long size, long radius, Pen pen, int flags) {
        // Bits 2, 4 and 32 of flags select the defaults for topLeft, size and pen.
        final long topLeft1 = (flags & 2) != 0 ? 0L : topLeft;
        // Uses the resolved topLeft1, so bit 2 takes effect first; the default size then reaches
        // from topLeft1 to the full size, e.g. full (100,50) and topLeft (10,5) give (90,45).
        final long size1 = (flags & 4) != 0 ? subtractOffsets(drawTarget.state.getSize(), topLeft1) : size;
        final Pen pen1 = (flags & 32) != 0 ? NoOpCallbacks.INSTANCE : pen;

        DrawState rect = drawTarget.state;
        androidx.compose.ui.graphics.Canvas canvasPort = rect.paint.canvas;

        float v = Float.intBitsToFloat((int) (topLeft1 >> 32));
        float v1 = Float.intBitsToFloat((int) (topLeft1 & 0xFFFFFFFFL));
        // Right and bottom edges add the size to the origin, so topLeft (10,5) with size (90,45)
        // gives edges at 100 and 50.
        float v2 = Float.intBitsToFloat((int) (topLeft1 >> 32)) + Float.intBitsToFloat((int) (size1 >> 32));
        float v3 = Float.intBitsToFloat((int) (topLeft1 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size1 & 0xFFFFFFFFL));
        // The packed radius supplies separate x and y corner radii for the rounded rectangle.
        float rect1 = Float.intBitsToFloat((int) (radius >> 32));
        float rect2 = Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL));

        canvasPort.drawRoundRect(v, v1, v2, v3, rect1, rect2, rect.createPaint(brush, pen1, 1f, null, 3, 1));
    }

    static void drawFrame(float radius1, long topLeft, DrawTarget drawTarget) {
        // The circle is centered on the target state's center rather than on topLeft, which only
        // goes into the draw parameters.
        long center = drawTarget.state.getCenter();

        DrawState drawState = drawTarget.state;
        DrawState.drawCircle(drawState.paint.canvas, radius1, center,
            DrawState.resolveDrawParams(drawState, topLeft, NoOpCallbacks.INSTANCE, 1f, 3));
    }

}
