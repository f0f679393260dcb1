/*
 * An immutable pair. The one-argument constructor marks the result cacheable, so only code that
 * passes false explicitly produces a result the cache must not keep.
 */
package unnamed;

/**
 * Compose's TypefaceResult as the app names it: a loaded typeface (value) and whether it may be kept in
 * the font cache (cacheable). A typeface loaded at once is final, so it is cacheable.
 */
public final class FontResult {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value) {
        this(value, true);
    }

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
