/*
 * Value object pairing a URL with an optional LinkStyles, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class LinkUrlAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles style;

    public LinkUrlAnnotation(String url, LinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final LinkStyles getStyle() {
        return style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkUrlAnnotation)) {
            return false;
        }
        LinkUrlAnnotation other = (LinkUrlAnnotation) o;
        String url = other.url;
        // Intrinsics.areEqual accepts nulls, so two null urls or two null styles count as equal.
        if (!Intrinsics.areEqual(this.url, url)) {
            return false;
        }
        if (!Intrinsics.areEqual(style, other.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null style adds 0, so a url hash h gives h*31*31; both fields feed the hash, matching
        // equals.
        int result = url.hashCode() * 31;
        LinkStyles style = this.style;
        return (result + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the url goes into the text, and style is left out.
        return StringJoiner.appendTail(new StringBuilder("LinkAnnotation.Url(url="), url, ')');
    }
}
