/*
 * Holds one LinkStyles reference behind a getter, set once at construction and never changed.
 */
package unnamed;

/** A link annotation (Compose's LinkAnnotation): its styles, which may be null. */
public final class SpanHolder {
    private final LinkStyles wrapper;

    public SpanHolder(LinkStyles wrapper) {
        this.wrapper = wrapper;
    }

    public final LinkStyles getWrapper() {
        return wrapper;
    }
}
