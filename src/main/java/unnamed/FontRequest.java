/*
 * A value object whose equals and hashCode cover all five fields, null-safely through Objects, so
 * two requests built from equal parts find the same cache entry. The fields are final, which keeps
 * the hash stable while a request serves as a key.
 */
package unnamed;

/**
 * A typeface request (Compose's TypefaceRequest): the font source (null for the system one), its
 * style and weight, the synthesis category and the resource loader's cache key. It is the key of
 * the typeface cache (MultiActionCallback kind 20).
 */
public final class FontRequest {
    public final FontSource source;
    public final Object style;
    public final Object weight;
    public final Object category;
    public final Object extra;

    public FontRequest(FontSource source, Object style, Object weight, Object category, Object extra) {
        this.source = source;
        this.style = style;
        this.weight = weight;
        this.category = category;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontRequest)) {
            return false;
        }
        FontRequest o = (FontRequest) other;
        // Every field takes part, so two requests that differ only in extra, such as the same
        // family and weight under another loader key, are separate cache entries.
        return java.util.Objects.equals(source, o.source) && java.util.Objects.equals(style, o.style)
                && java.util.Objects.equals(weight, o.weight) && java.util.Objects.equals(category, o.category)
                && java.util.Objects.equals(extra, o.extra);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a request with a null source still hashes, and it uses
        // the same five fields that equals compares.
        return java.util.Objects.hash(source, style, weight, category, extra);
    }
}
