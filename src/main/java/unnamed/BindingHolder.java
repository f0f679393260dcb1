/*
 * Stores the kind tag and the two bound views as untyped final fields; callers cast them to the
 * view types they expect.
 */
package unnamed;

/** A hand-made view binding of two views (kind 21: the decode-settings sheet's root and checkbox). */
public final class BindingHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public BindingHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
