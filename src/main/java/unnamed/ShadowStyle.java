/*
 * The three shadow colours come from one base colour: each keeps the colour's RGB and replaces its
 * alpha byte. The paint starts at the start colour, and the static gradient arrays are shared by
 * every instance.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The colours and paint of compat shape shadows (Material's ShadowRenderer): the edge gradient runs
 * from the start colour (alpha 68) over the middle (alpha 20) to transparent.
 */
public final class ShadowStyle {
    /** The three gradient colours of an edge shadow, filled in before each draw. */
    public static final int[] edgeColors = new int[3];
    /** Where the three edge colours sit along the gradient. */
    public static final float[] edgePositions = {0f, 0.5f, 1f};

    public final Paint edgePaint = new Paint();
    public int edgeStartColor;
    public int edgeMiddleColor;
    public int edgeEndColor;

    public ShadowStyle(int color) {
        // For example, 0xFF112233 becomes 0x44112233 (68 is 0x44), the middle colour 0x14112233
        // and the end colour 0x00112233; the base colour's own alpha is always dropped.
        edgeStartColor = (color & 0x00FFFFFF) | (68 << 24);
        edgeMiddleColor = (color & 0x00FFFFFF) | (20 << 24);
        edgeEndColor = (color & 0x00FFFFFF);
        edgePaint.setColor(edgeStartColor);
    }

    public ShadowStyle() {
        this(Color.BLACK);
    }
}
