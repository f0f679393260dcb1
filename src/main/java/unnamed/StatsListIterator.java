/*
 * Adds backward moves, indexes, set and add to the checked view iterator, and each of them runs
 * the same collection check first. An add that fills an empty view also registers the view in its
 * map.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** The list iterator of a multimap key's list view; an add to an empty view puts the key in the map. */
public final class StatsListIterator extends StatsIterator implements ListIterator {
    public StatsListIterator(SequentialStatsList view) {
        // The view's collection must be a List, or this cast fails.
        super(view, ((List) view.items).listIterator());
    }

    /**
     * The cursor starts just before the element at index, as List.listIterator(index) places it.
     */
    public StatsListIterator(SequentialStatsList view, int index) {
        super(view, ((List) view.items).listIterator(index));
    }

    private ListIterator listDelegate() {
        validate();
        return (ListIterator) delegate;
    }

    @Override
    public boolean hasPrevious() {
        return listDelegate().hasPrevious();
    }

    @Override
    public Object previous() {
        return listDelegate().previous();
    }

    @Override
    public int nextIndex() {
        return listDelegate().nextIndex();
    }

    @Override
    public int previousIndex() {
        return listDelegate().previousIndex();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void set(Object value) {
        listDelegate().set(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void add(Object value) {
        // Emptiness is read before the add because afterwards the view is never empty. With 0
        // items an add publishes the key to the map; with 2 items it does not.
        boolean wasEmpty = view.isEmpty();
        listDelegate().add(value);
        if (wasEmpty) {
            view.publishToMap();
        }
    }
}
