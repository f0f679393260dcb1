package unnamed;

/**
 * String helpers for NAS firmware versions.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    /**
     * Drops the build part after the last dot, so "4.0.0.A000" becomes "4.0.0"; a version without
     * a dot is returned as it is.
     */
    public static String stripBuildSuffix(String version) {
        int lastDot = version.lastIndexOf('.');
        return lastDot < 0 ? version : version.substring(0, lastDot);
    }
}
