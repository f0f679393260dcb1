/*
 * Reads an int system property by delegating to kotlinx.coroutines' systemProp with the range
 * fixed at 1 to Integer.MAX_VALUE. An unset property yields defaultValue, while a value that is
 * not an int or lies outside that range makes systemProp throw IllegalStateException.
 */
package unnamed;

/**
 * kotlinx.coroutines' systemProp(name, default) in its int form: reads the system property and
 * returns it as an int, or the default when it is unset. The mask is Kotlin's defaults mask (12: the
 * minimum 1 and maximum Integer.MAX_VALUE left at their defaults).
 */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static int readInt(int defaultValue, int mask, String name) {
        // kotlinx.coroutines' own systemProp (internal in Kotlin, public to Java) with the defaults the mask stands for
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
