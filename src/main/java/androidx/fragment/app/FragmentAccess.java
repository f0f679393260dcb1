/*
 * Reads the fragment's container field as it is at the time of the call, with no lifecycle check
 * made here.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

/** A fragment's package-private container view (Fragment.mContainer), as the app's back handling reads it. */
public final class FragmentAccess {
    private FragmentAccess() {
    }

    public static ViewGroup containerOf(Fragment fragment) {
        return fragment.mContainer;
    }
}
