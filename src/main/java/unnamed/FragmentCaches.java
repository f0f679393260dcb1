/*
 * A static helper that clears the given pager fragment's page-view cache in place. The fragment
 * must not be null.
 */
package unnamed;

/** Empties a pager fragment's cache of page views. */
public final class FragmentCaches {
    private FragmentCaches() {
    }

    public static void clear(PagerFragment fragment) {
        fragment.cache.clear();
    }
}
