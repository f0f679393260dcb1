/*
 * Each step of the toggle hands the next step a new instance with another kind, so state moves
 * between steps only through checked and activity. onCheckedChanged passes a kind 2 instance
 * carrying the switch's new state to startSync. That instance's entryOrBackRefresh either starts
 * the merge with a kind 3 instance or hides the dialog, and onMergeDone reloads the list and hides
 * the dialog.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/**
 * The sync switch of ServerManagerActivity (kind 1). A change shows the loading dialog and sends
 * the new sync setting to the sibling apps; when that is done, turning sync on also merges their
 * saved servers (kind 2 waits for the setting, kind 3 for the merge), then the list is reloaded
 * and the dialog hidden. Turning sync off only hides the dialog.
 */
public final class MergeHandler implements CompoundButton.OnCheckedChangeListener, RefreshListener, MergeCallback {
    public final int kind;
    public final ServerManagerActivity activity;
    /**
     * The switch state a step was made for; false when built through the two-argument constructor.
     */
    public final boolean checked;

    public MergeHandler(int kind, ServerManagerActivity activity) {
        this(kind, activity, false);
    }

    public MergeHandler(int kind, ServerManagerActivity activity, boolean checked) {
        this.kind = kind;
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ServerManagerActivity activity = this.activity;
        // A dialog is made only when none is showing, so fast repeated toggles do not stack
        // dialogs.
        if (activity.loadingDialog == null || !activity.loadingDialog.isShowing()) {
            activity.loadingDialog = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.LOADING));
        }
        LoginInfoMerger.startSync(activity.getApplicationContext(), isChecked, new MergeHandler(2, activity, isChecked));
    }

    @Override
    public final void entryOrBackRefresh() {
        ServerManagerActivity activity = this.activity;
        if (this.checked) {
            Context context = activity.getApplicationContext();
            LoginInfoMerger.startMerge(context, new MergeHandler(3, activity, true));
            return;
        }
        activity.runOnUiThread(activity::dismissLoadingDialog);
    }

    @Override
    public final void onMergeDone() {
        ServerManagerActivity activity = this.activity;
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the list and dialog
        // are touched only there.
        activity.runOnUiThread(() -> {
            activity.loadServers();
            activity.dismissLoadingDialog();
        });
    }
}
