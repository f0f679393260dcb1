package unnamed;

/** The companion of the window-insets holder (WindowInsetsHolder.Companion) as R8 left it read. */
public final class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();

    private LayoutDefaults() {
    }
}
