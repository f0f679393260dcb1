/*
 * The of method copies the array into a LinkedHashSet, so a repeated element is dropped and first
 * occurrences set the order; the set single returns rejects changes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

// Sets made from their elements: of gives a mutable set in element order, single a read-only one-element set
public final class SetFactory {
    private SetFactory() {
    }

    public static Set of(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set single(Object element) {
        return Collections.singleton(element);
    }
}
