package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws the shadow strip along one straight edge, from the point (offsetX, offsetY) toward start,
 * using a vertical three-stop gradient.
 */
public final class EdgeGradientDrawable extends EdgePathEntry {

    public final EdgePoint start;
    public final float offsetX;
    public final float offsetY;

    public EdgeGradientDrawable(EdgePoint start, float offsetX, float offsetY) {
        this.start = start;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // unnamed.EdgePathEntry
    public final void drawGradientShadow(Matrix matrix, ShadowStyle shadowStyle, int shadowWidth, Canvas canvas) {
        // The strip's length is the distance between the two points; the rect starts with zero
        // height and lies along the x axis.
        RectF rectF = new RectF(0F, 0F, (float)Math.hypot(start.x - offsetX, start.y - offsetY), 0F);
        // shadowMatrix is a shared field, so it is reset from the incoming matrix on every call
        // rather than built up.
        Matrix m1 = shadowMatrix;
        m1.set(matrix);
        // Translate before rotating so the strip is rotated about its own start point, not the
        // canvas origin.
        m1.preTranslate(offsetX, offsetY);
        m1.preRotate(getAngle());
        // Grow the rect by the shadow width and shift it above the edge line
        rectF.bottom += (float) shadowWidth;
        // After this the rect spans from -shadowWidth to 0, so the gradient's first stop sits
        // farthest from the edge and the last stop on it.
        rectF.offset(0F, -shadowWidth);
        // edgeColors is a static array shared by every caller; it is overwritten here on each
        // draw, so it must not be held across draws.
        int[] colors = ShadowStyle.edgeColors;
        colors[0] = shadowStyle.edgeStartColor;
        colors[1] = shadowStyle.edgeMiddleColor;
        colors[2] = shadowStyle.edgeEndColor;
        Paint paint = shadowStyle.edgePaint;
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, colors, ShadowStyle.edgePositions, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated matrix from leaking into later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(m1);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    /**
     * Angle in degrees from atan of the two differences; when the denominator is zero the float
     * division gives an infinity and atan returns plus or minus 90.
     */
    public final float getAngle() {
        return (float)Math.toDegrees(Math.atan((start.y - offsetY) / (start.x - offsetX)));
    }

}
