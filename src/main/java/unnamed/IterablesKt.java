/*
 * Static helper used to size result lists ahead of time.
 */
package unnamed;

import java.util.Collection;

// Kotlin's Iterable helpers as the Java code calls them
public final class IterablesKt {
    private IterablesKt() {
    }

    // The size of a collection, or the default for other iterables (a list's starting capacity)
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A collection reports its size exactly, so a 3-element list gives 3; any other iterable
        // gives defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
