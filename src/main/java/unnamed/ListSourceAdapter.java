/*
 * Keeps a reference to one ListSource, set once at construction and never replaced.
 */
package unnamed;

/** Wraps a ListSource (BindingFactory kind 10). */
public final class ListSourceAdapter {
    public final ListSource source;

    public ListSourceAdapter(ListSource source) {
        this.source = source;
    }
}
