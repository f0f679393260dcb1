/*
 * Holds shared dialog padding and height constants built once when the class first loads.
 */
package unnamed;

public abstract class DialogDefaults {
    public static final PaddingInsets contentPadding;
    public static final PaddingInsets compactPadding;
    public static final float heightLarge;
    public static final float heightSmall;

    static {
        // The two stored paddings differ only in their first and third values: 24 for the regular
        // layout, 12 for the compact one.
        contentPadding = new PaddingInsets(24f, 8f, 24f, 8f);
        new PaddingInsets(16f, 8f, 24f, 8f);
        compactPadding = new PaddingInsets(12f, 8f, 12f, 8f);
        new PaddingInsets(12f, 8f, 16f, 8f);
        heightLarge = 58;
        heightSmall = 40;
        // Reading the field forces LayoutTokens to initialize
        int tokenValue = LayoutTokens.value;
    }
}
