/*
 * Copies an Iterable into a fresh list or an insertion-ordered set and wraps the copy read-only.
 * Later changes to the source do not show in the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Read-only copies of collections (kotlinx immutable collections' toImmutableList / toImmutableSet). */
public final class ImmutableCopies {
    private ImmutableCopies() {
    }

    public static List listOf(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableList(copy);
    }

    public static Set setOf(Iterable items) {
        // Duplicates keep their first position, so [b, a, b] becomes {b, a}.
        LinkedHashSet copy = new LinkedHashSet();
        for (Object item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableSet(copy);
    }
}
