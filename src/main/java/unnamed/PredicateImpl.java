/*
 * Callback that tests an object against a collection, with the test chosen by kind.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PredicateImpl implements ResultCallback2 {
    public final int kind;
    public final Collection items;

    public PredicateImpl(int i, Collection collection) {
        this.kind = i;
        this.items = collection;
    }

    @Override // unnamed.ResultCallback2
    public final Object invoke(Object t) {
        boolean contains;
        int i = this.kind;
        Collection collection = this.items;
        // Kinds 0, 1 and 2 all return whether the collection contains t.
        switch (i) {
            case 0:
                contains = collection.contains(t);
                break;
            case 1:
                contains = collection.contains(t);
                break;
            case 2:
                contains = collection.contains(t);
                break;
            default:
                // Any other kind treats t as a list, keeps only its elements that are in the
                // collection, and returns whether the list changed. For example, [1, 2, 3] against
                // {2} becomes [2] and yields true.
                contains = ((List) t).retainAll(collection);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
