package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * kotlinx-collections-immutable's toPersistentList/toPersistentSet as the licences list uses them
 * (ResultCallback 3). That library is not on the class path: the results are unmodifiable copies
 * from java.util with the same order rules.
 */
public abstract class PersistentListsKt {
    /** An unmodifiable copy of the list, in the list's order. */
    public static final List toPersistentList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /**
     * An unmodifiable copy; element order follows the iteration order of the source, and
     * duplicates are added only once.
     */
    public static final Set toPersistentSet(Iterable iterable) {
        LinkedHashSet result;
        if (iterable instanceof Collection) {
            result = new LinkedHashSet((Collection) iterable);
        } else {
            result = new LinkedHashSet();
            for (Object element : iterable) {
                result.add(element);
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
