/*
 * Returns an unfinished builder, so the caller can append more before calling toString.
 */
package unnamed;

/**
 * The message builder the app's protobuf lists use for index errors: prefix, number, suffix in one
 * StringBuilder (e.g. "Index:3, Size:" before the size is appended).
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder prefixed(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
