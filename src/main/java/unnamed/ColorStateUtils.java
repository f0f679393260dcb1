/*
 * Builds derived ColorStateList objects from a source list and holds small color and matrix
 * helpers. createColorStateList picks three colors from the source through resolveStateColor,
 * which doubles each color's alpha. The state arrays are shared constants used as lookup keys.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public abstract class ColorStateUtils {

    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = new int[]
            {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};

    /**
     * ColorStateList matches entries in array order and uses the first one that fits, so selected
     * must come before focused, and both before the catch-all default.
     */
    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        int[][] states = new int[3][0];
        // ===========
        // SELECTED
        // ===========
        int[] colors = new int[3];
        states[0] = STATE_SELECTED;
        // The selected entry takes the color the source gives for selected plus pressed, not for
        // selected alone.
        colors[0] = resolveStateColor(colorStateList, STATE_SELECTED_PRESSED);
        // ===========
        // FOCUSED
        // ===========
        states[1] = STATE_FOCUSED;
        colors[1] = resolveStateColor(colorStateList, states[1]);
        // ===========
        // DEFAULT
        // ===========
        states[2] = StateSet.NOTHING;
        // StateSet.NOTHING matches every state, so this entry must stay last; it reuses the
        // source's pressed color.
        colors[2] = resolveStateColor(colorStateList, STATE_PRESSED);
        // ===========
        // Create Color State List
        // ===========
        return new ColorStateList(states, colors);
    }

    /**
     * it will try to take the color by looking at the given state
     * if the color is not found then it will resolve it using ColorStateList.getDefaultColor()
     * the resulted color gets its alpha doubled, capped at 255
     */
    public static int resolveStateColor(ColorStateList colorStateList, int[] pressed) {
        // A null source gives transparent, whose alpha of 0 stays 0 after doubling.
        int color = colorStateList != null
                ? colorStateList.getColorForState(pressed, colorStateList.getDefaultColor())
                : Color.TRANSPARENT;
        // Alpha 64 becomes 128, while alpha 200 gives 400 and is capped to 255, making the color
        // fully opaque.
        int alpha = Color.alpha(color) * 2;
        return ColorUtils2.setAlphaComponent(color, Math.min(alpha, 255));
    }

    /**
     * Only the first 16 entries are checked against a 4x4 identity, and any extra entries are
     * ignored. Comparison is exact, so a value like 0.9999999f fails.
     */
    public static final boolean isIdentityMatrix(float[] arr) {
        if (arr.length < 16) {
            return false;
        }

        return arr[0]  == 1.0f && arr[1]  == 0.0f && arr[2]  == 0.0f && arr[3]  == 0.0f &&
                arr[4]  == 0.0f && arr[5]  == 1.0f && arr[6]  == 0.0f && arr[7]  == 0.0f &&
                arr[8]  == 0.0f && arr[9]  == 0.0f && arr[10] == 1.0f && arr[11] == 0.0f &&
                arr[12] == 0.0f && arr[13] == 0.0f && arr[14] == 0.0f && arr[15] == 1.0f;
    }

    public static ColorStateList orEmpty(ColorStateList list) {
        // Null becomes a one-color transparent list, so callers never receive null.
        return list != null ? list : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
