/*
 * Static helpers a Set implementation can hand hashCode and removeAll to, so both follow the Set
 * contract.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Shared implementations of Set methods
public final class Sets {
    private Sets() {
    }

    // The sum of the elements' hash codes, as Set.hashCode requires
    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            // A null element adds 0, and the int sum wraps on overflow without depending on order;
            // for example, {"a", null} gives 97.
            hash += element != null ? element.hashCode() : 0;
            hash = ~(~hash);
        }
        return hash;
    }

    // Removes every element of collection from set; walks the smaller of the two
    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean changed = false;
        // The set is walked only when the collection is a larger Set, whose contains is a lookup;
        // a List always takes the second branch.
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
        } else {
            for (Object element : collection) {
                // A repeated element of the collection finds nothing the second time and leaves
                // changed as it was; an empty collection returns false.
                changed |= set.remove(element);
            }
        }
        return changed;
    }
}
