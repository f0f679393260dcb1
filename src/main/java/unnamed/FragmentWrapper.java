/*
 * Keeps a fragment so popBackStack can pop the top entry of its parent FragmentManager's back
 * stack.
 */
package unnamed;

public final class FragmentWrapper {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    public final void popBackStack() {
        this.fragment.getParentFragmentManager().popBackStack();
    }
}
