/*
 * listOf passes the array to Kotlin's listOf, which returns a read-only list of the elements in
 * their array order.
 */
package unnamed;

import java.util.List;

/** Kotlin's CollectionsKt list builders under the name the app's classes call. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
