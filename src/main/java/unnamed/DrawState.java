/*
 * Draws onto the Android canvas behind its params, turning each DrawScope call into a native
 * Canvas call. Each call builds a fresh Paint: createPaint sets colour, alpha, stroke and colour
 * filter, and resolveDrawParams then replaces the colour with a packed one. Packed longs carry two
 * floats, x in the high 32 bits and y in the low. Every draw call reads params.canvas when it
 * runs, so changing that canvas redirects all later drawing.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

/**
 * A draw scope drawing on the canvas of its draw parameters (Compose's CanvasDrawScope): params
 * (also read as paint) holds the density, layout direction, canvas and size; scope is the draw
 * context with the canvas transform. Only the border and painter
 * classes, which nothing builds, make one.
 */
public final class DrawState implements DrawScope {
    public final DrawParams params = new DrawParams();
    /** The same draw parameters, under the name DrawScope's helpers read them by. */
    public final DrawParams paint = params;
    public final SchedulerHelper scope;

    /**
     * Builds the transform first with an empty payload, then the draw context that holds it, then
     * points the transform back at that context. The two refer to each other, so neither can be
     * completed in a single constructor call.
     */
    public DrawState() {
        GenericDispatcher transform = new GenericDispatcher(0, false);
        this.scope = new SchedulerHelper(transform, null, new CanvasDrawHolder());
        transform.payload = this.scope;
    }

    /**
     * Resolved on every call rather than cached, so a canvas swapped into params takes effect on
     * the next draw.
     */
    private Canvas target() {
        return AndroidCanvas_androidKt.getNativeCanvas(this.params.canvas);
    }

    /** A paint of the brush's colour (a BrushWrapper's colour; black otherwise), stroked when pen is a Font. */
    public Paint createPaint(Brush brush, Pen pen, float alpha, Shading colorFilter, int blendMode, int filterQuality) {
        // A new paint on every call, so one call's stroke style or filter never carries into the
        // next.
        Paint paint = AndroidPaint_androidKt.Paint();
        android.graphics.Paint nativePaint = paint.asFrameworkPaint();
        // Only a BrushWrapper carries a colour here. Any other brush, or the null that
        // resolveDrawParams passes, paints black until the caller sets a colour.
        long color = brush instanceof ResultCallback.BrushWrapper ? ((ResultCallback.BrushWrapper) brush).color : ColorUtils.BLACK;
        nativePaint.setColor(ColorConversions.toArgb(color));
        paint.setAlpha(alpha);
        // A Font pen makes the paint stroke at its width; any other pen leaves Android's default
        // fill style.
        if (pen instanceof Font) {
            nativePaint.setStyle(android.graphics.Paint.Style.STROKE);
            nativePaint.setStrokeWidth(((Font) pen).width);
        }
        if (colorFilter != null) {
            nativePaint.setColorFilter(colorFilter.nativeFilter);
        }
        return paint;
    }

    /** A paint of a packed colour. */
    public static Paint resolveDrawParams(DrawState state, long color, Pen pen, float alpha, int blendMode) {
        // Passes a null brush, so createPaint starts from black, and the packed colour is applied
        // on the next line.
        Paint paint = state.createPaint(null, pen, alpha, null, blendMode, 1);
        paint.asFrameworkPaint().setColor(ColorConversions.toArgb(color));
        // Alpha is set again because setColor replaced the paint's alpha with the colour's own.
        // Without it, an opaque colour at alpha 0.5 would draw fully opaque.
        paint.setAlpha(alpha);
        return paint;
    }

    /** Draws a circle of radius at the packed centre. */
    public static void drawCircle(androidx.compose.ui.graphics.Canvas canvas, float radius, long center, Paint paint) {
        // center packs x in the high 32 bits and y in the low. For example, 0x42C8000043480000
        // unpacks to x 100 and y 200.
        AndroidCanvas_androidKt.getNativeCanvas(canvas).drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), radius, paint.asFrameworkPaint());
    }

    @Override
    public void drawPath(Path2 path, long topLeft, long drawProps, long style, float alpha, Shading shading, int blend) {
        android.graphics.Paint nativePaint = new android.graphics.Paint();
        // Compose alpha from 0 to 1 is scaled to Android's 0 to 255; for example, 0.5 rounds to
        // 128.
        nativePaint.setAlpha(Math.round(alpha * 255));
        if (shading != null) {
            nativePaint.setColorFilter(shading.nativeFilter);
        }
        // The bitmap's top-left goes at the x and y unpacked from drawProps, and it draws at its
        // own pixel size without scaling.
        target().drawBitmap(path.bitmap, Float.intBitsToFloat((int) (drawProps >> 32)), Float.intBitsToFloat((int) (drawProps & 0xFFFFFFFFL)), nativePaint);
    }

    @Override
    public void drawText(TextRef text, Brush brush, float alpha, Pen pen, int shadow) {
        // The text is drawn as the outline path its Layer holds, using a paint built from brush
        // and pen.
        target().drawPath(((Layer) text).path, createPaint(brush, pen, alpha, null, 3, 1).asFrameworkPaint());
    }

    /** Fills (or strokes, with a Font pen) a rectangle of a packed colour at topLeft of size. */
    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, Pen pen, int blend) {
        // For example, topLeft packing (10, 20) and size packing (30, 40) draws the rectangle from
        // 10,20 to 40,60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        Paint paint = resolveDrawParams(this, color, pen, alpha, blend);
        target().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)), paint.asFrameworkPaint());
    }

    @Override
    public void drawCircle(long center, long centerOffset, long drawProps, float radius) {
        // drawProps is used as the packed colour, drawn at alpha 1 on params.canvas.
        drawCircle(this.params.canvas, radius, center, resolveDrawParams(this, drawProps, NoOpCallbacks.INSTANCE, 1.0f, 3));
    }

    @Override
    public Paint2 getLayoutDirection() {
        return this.params.layoutDirection;
    }

    @Override
    public DrawDefaults getCanvas() {
        // The lambda reads params.size at each call, so a DrawDefaults obtained earlier still sees
        // later size changes.
        return () -> DrawState.this.params.size;
    }

    @Override
    public Canvas nativeCanvas() {
        return target();
    }
}
