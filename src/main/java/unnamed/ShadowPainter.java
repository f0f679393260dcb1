/*
 * Holds the paints, path and derived colors for drawing a shadow. setBaseColor derives three
 * colors from one base color using the alphas 68, 20 and 0, and gives the first of them to
 * shadowPaint. The constructor sets the default base color, makes clearPaint fully transparent and
 * sets up the dithered corner and edge fill paints.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = {0, 0.5f, 1f};
    public static final int[] GRADIENT_COLORS = new int[4];
    public static final float[] GRADIENT_POSITIONS = {0, 0, .5f, 1f};

    public final Paint      clearPaint = new Paint();
    public final Paint      shadowPaint = new Paint();
    public final Paint      cornerPaint;
    public final Paint      edgePaint;
    public final Path       path = new Path();
    /**
     * Despite their names, these three fields hold whole colors from ColorHelper.withAlpha, not
     * bare alpha values; ambientAlpha is what shadowPaint is given.
     */
    public       int        ambientAlpha;
    public       int        spotAlpha;
    public       int        offsetAlpha;

    public ShadowPainter() {
        // Calling setBaseColor before cornerPaint exists is allowed, because it uses only
        // shadowPaint, which the field initializers create before the constructor body runs.
        setBaseColor(-16777216);
        clearPaint.setColor(0);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The edge paint is built from the corner paint, so it copies the dither flag and the FILL
        // style already set.
        edgePaint = new Paint(cornerPaint);
    }

    public final void setBaseColor(int color) {
        ambientAlpha = ColorHelper.withAlpha(color, 68);
        spotAlpha = ColorHelper.withAlpha(color, 20);
        offsetAlpha = ColorHelper.withAlpha(color, 0);
        shadowPaint.setColor(ambientAlpha);
    }

}
