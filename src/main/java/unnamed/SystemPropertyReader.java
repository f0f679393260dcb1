package unnamed;

/**
 * kotlinx.coroutines' systemProp(name, default) as R8 merged it: reads the system property and
 * returns it as an int, or the default when it is unset. The mask is R8's defaults mask (12: the
 * minimum 1 and maximum Integer.MAX_VALUE of the original).
 */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static int readInt(int defaultValue, int mask, String name) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\'');
        }
        if (parsed < 1 || parsed > Integer.MAX_VALUE) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.." + Integer.MAX_VALUE + ", but is '" + parsed + '\'');
        }
        return parsed;
    }
}
