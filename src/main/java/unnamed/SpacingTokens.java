/*
 * Five size tokens created once when the class loads, each through SizeTokens.of: extra small 4,
 * small 8, medium 12, large 16 and extra large 28. The class holds only these statics.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final SizeToken EXTRA_LARGE;
    public static final SizeToken EXTRA_SMALL;
    public static final SizeToken LARGE;
    public static final SizeToken MEDIUM;
    public static final SizeToken SMALL;

    static {
        EXTRA_LARGE = SizeTokens.of((float) 28.0);
        EXTRA_SMALL = SizeTokens.of((float) 4.0);
        LARGE = SizeTokens.of((float) 16.0);
        MEDIUM = SizeTokens.of((float) 12.0);
        SMALL = SizeTokens.of((float) 8.0);
    }
}
