/*
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** The companion of the window-insets holder (WindowInsetsHolder.Companion), as ViewUpdateFunction reads it. */
public final class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();

    private LayoutDefaults() {
    }
}
