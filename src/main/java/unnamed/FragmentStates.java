/*
 * Sets the pager fragment's pageState field to null, discarding whatever state it held.
 */
package unnamed;

/** Forgets a pager fragment's saved page state. */
public final class FragmentStates {
    private FragmentStates() {
    }

    public static void reset(PagerFragment fragment) {
        fragment.pageState = null;
    }
}
