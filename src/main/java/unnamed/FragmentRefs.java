/*
 * Clears the pager fragment's pages collection in place, dropping every page it referenced.
 */
package unnamed;

/** Drops a pager fragment's references to its page fragments. */
public final class FragmentRefs {
    private FragmentRefs() {
    }

    public static void detach(PagerFragment fragment) {
        fragment.pages.clear();
    }
}
