package unnamed;

/** Wraps a ListSource (BindingFactory kind 10; reached by no code in the tree). */
public final class ListSourceAdapter {
    public final ListSource source;

    public ListSourceAdapter(ListSource source) {
        this.source = source;
    }
}
