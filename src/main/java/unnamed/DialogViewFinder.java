/*
 * Finds views for a DialogFragment. The fallback container is used whenever it reports a view;
 * otherwise the lookup goes to the fragment's dialog, and the result is null when no dialog
 * exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends androidx.fragment.app.FragmentContainer {
    public final androidx.fragment.app.DialogFragment dialogFragment;
    public final androidx.fragment.app.FragmentContainer fallbackFinder;
    public DialogViewFinder(androidx.fragment.app.DialogFragment dialogFragment, androidx.fragment.app.FragmentContainer fallback) {
        super();
        this.dialogFragment = dialogFragment;
        this.fallbackFinder = fallback;
    }
    @Override
    public final View onFindViewById(int i) {
        androidx.fragment.app.FragmentContainer fallback = this.fallbackFinder;
        if (fallback.onHasView()) {
            return fallback.onFindViewById(i);
        }
        Dialog dialog = dialogFragment.getDialog();
        return dialog != null ? dialog.findViewById(i) : null;
    }
    @Override
    public final boolean onHasView() {
        // Reports a view when the fragment shows as a dialog, even before that dialog exists, so
        // onFindViewById can still return null.
        return this.fallbackFinder.onHasView() || dialogFragment.getShowsDialog();
    }
}
