/*
 * A result with no state, shared through INSTANCE.
 */
package unnamed;

/** No supported combination of the features was found (CameraX's Unsupported result). */
public final class UnsupportedGroup {
    public static final UnsupportedGroup INSTANCE = new UnsupportedGroup();
}
