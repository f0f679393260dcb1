/*
 * Adapts a Kotlin Function0 to Android's dialog click interface: every click, whatever the button
 * index, runs the stored action once.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * The OK of a confirmation dialog: runs the confirmed action (a Function0). Kind 1 is the failed
 * backup tasks' delete (CallbackRouter2 kind 9, BackupTaskDetailSupplier kind 3), kind 12 the
 * photo tab's reload after the upload-source conflict (ViewStateCollector, BindingFactory kind 13).
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ConfirmClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The action's return value is discarded, and an exception it throws propagates out of
        // onClick.
        this.action.invoke();
    }
}
