/*
 * Clickable link annotation identified by a tag plus an optional LinkStyles, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final LinkStyles style;
    public final String tag;

    public ClickableLinkAnnotation(String str, LinkStyles linkStyle) {
        this.tag = str;
        this.style = linkStyle;
    }

    @Override
    public final LinkStyles getStyle() {
        return this.style;
    }

    /**
     * Two annotations are equal when both tag and style match, with null styles counted as equal
     * to each other.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
                if (NullChecks.areEqual(this.tag, clickableLinkAnnotation.tag)) {
                    return NullChecks.areEqual(this.style, clickableLinkAnnotation.style);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        LinkStyles linkStyle = this.style;
        // The result is multiplied by 31 once more after adding the style hash: tag hash h with a
        // null style gives h * 961.
        return (hashCode + (linkStyle != null ? linkStyle.hashCode() : 0)) * 31;
    }

    public final String toString() {
        // Only the tag is printed; the style does not appear in the text.
        StringBuilder sb = new StringBuilder("LinkAnnotation.Clickable(tag=");
        return StringJoiner.appendTail(sb, this.tag, ')');
    }
}
