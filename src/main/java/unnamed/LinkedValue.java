package unnamed;

/**
 * The links of one element of an insertion-ordered set: the element before it (prev) and after it
 * (next), Sentinel.NONE at either end. Immutable: a changed link is a new LinkedValue.
 */
public final class LinkedValue {
    public final Object prev;
    public final Object next;

    public LinkedValue(Object prev, Object next) {
        this.prev = prev;
        this.next = next;
    }
}
