/*
 * Ties a differ listener to its list adapter, fixed at construction.
 */
package unnamed;

// A listener of a list differ: the adapter it belongs to
public final class ListenerEntry {
    public final ListenerAdapter adapter;

    public ListenerEntry(ListenerAdapter adapter) {
        this.adapter = adapter;
    }
}
