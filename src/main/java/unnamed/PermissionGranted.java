/*
 * A stateless singleton result whose toString reads "Granted"; the private constructor keeps
 * INSTANCE the only instance.
 */
package unnamed;

/**
 * The granted outcome of a runtime permission check.
 */
public final class PermissionGranted implements PermissionResult {
    public static final PermissionGranted INSTANCE = new PermissionGranted();

    private PermissionGranted() {
    }

    @Override
    public final String toString() {
        return "Granted";
    }
}
