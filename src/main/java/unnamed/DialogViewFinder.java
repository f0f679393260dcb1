package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ViewFinder {
    public final DialogHostFragment dialogFragment;
    public final ViewFinderFallback fallbackFinder;
    public DialogViewFinder(DialogHostFragment dialogFragment, ViewFinderFallback fallback) {
        super();
        this.dialogFragment = dialogFragment;
        this.fallbackFinder = fallback;
    }
    @Override
    public final View findView(int i) {
        ViewFinderFallback fallback = this.fallbackFinder;
        if (fallback.hasView()) {
            return fallback.findView(i);
        }
        Dialog dialog = dialogFragment.dialog;
        return dialog != null ? dialog.findViewById(i) : null;
    }
    @Override
    public final boolean hasView() {
        return this.fallbackFinder.hasView() || dialogFragment.showsDialog;
    }
}
