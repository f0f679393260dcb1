/*
 * A TransitionHelper that only records a kind number and the fragment it serves. Both are fixed at
 * construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** The transition helper of a fragment (kind 3: the photo grid's page). */
public final class FragmentTransitionHelper extends TransitionHelper {
    public final int kind;
    public final Fragment fragment;

    public FragmentTransitionHelper(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
