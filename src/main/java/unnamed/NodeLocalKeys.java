/*
 * Holds three shared composition-local keys, created once when the class loads. Only the
 * layout-direction key gets a non-null second argument, Paint2.Ltr.
 */
package unnamed;

/**
 * The composition locals a UI node reads when its locals are set (ViewUpdateFunction kind 24):
 * LocalDensity, LocalLayoutDirection and LocalViewConfiguration (read as TEXT_STYLE there).
 */
public final class NodeLocalKeys {
    public static final PropertyKey DENSITY = new PropertyKey("LocalDensity", null);
    public static final PropertyKey LAYOUT_DIRECTION = new PropertyKey("LocalLayoutDirection", Paint2.Ltr);
    public static final PropertyKey TEXT_STYLE = new PropertyKey("LocalViewConfiguration", null);

    private NodeLocalKeys() {
    }
}
