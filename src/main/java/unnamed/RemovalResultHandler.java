/*
 * Called once with no arguments: it closes the dialog, then, depending on kind, either resets the
 * screen's selection and reloads the list or closes the screen.
 */
package unnamed;

import android.app.Dialog;

import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runs when the backup records of the removed phone copies are gone (BackupGrouper.removeItems,
 * from CallbackRouter2 kind 8): the loading dialog closes. Kind 3 (every requested copy was
 * removed): the removed items are forgotten and the list is loaded again. Kind 1 (the user stopped
 * the delete requests): the screen closes.
 */
public final class RemovalResultHandler implements Function0 {
    public final Dialog dialog;
    public final BackupSuccessTimelineActivity activity;
    public final int kind;

    public RemovalResultHandler(Dialog dialog, BackupSuccessTimelineActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The dialog may be null or already closed; dismiss runs only while it is showing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // Only kind 3 keeps the screen open; every other kind, 1 included, finishes it. Selections
        // are cleared before the reload so the refreshed list starts with nothing selected, and
        // the reload gets the application context instead of the activity.
        if (this.kind == 3) {
            this.activity.selectedItems.clear();
            this.activity.mTimelineAdapter.clearSelection();
            FreeUpSpaceRepository.INSTANCE.loadBackupSuccessList(this.activity.getApplicationContext());
        } else {
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
