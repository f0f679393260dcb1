/*
 * Static theme defaults: a shape holder built from a lazy initializer, and a color paired with the
 * same color at 0.4 alpha.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ThemeColor defaultColor;
    public static final ComposeStateHolder defaultShape;

    static {
        LazyInitializer initializer = new LazyInitializer(0);
        defaultShape = new ComposeStateHolder(initializer);
        long ofColor = ColorValues.ofColor(4282550004L);
        defaultColor = new ThemeColor(ofColor, ColorUtils.withAlpha(0.4f, ofColor));
    }
}
