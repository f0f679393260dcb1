/*
 * One listener class serves two controls of the backup settings screen, told apart by kind. Any
 * kind other than 0 takes the apply path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velveza.aifoto.plus.backup.BackupSourceActivity;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;

/**
 * Click listeners of the backup settings screen. Kind 0 (the media source row) opens
 * BackupSourceActivity, with the draft's folders as its selection, through the screen's result
 * launcher, whose result refreshes the sources; kind 1 (the apply button) confirms and applies the
 * changed settings.
 */
public final class ClickAction implements View.OnClickListener {
    public final SettingBackupActivity activity;
    public final int kind;

    public ClickAction(SettingBackupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // The source screen opens with the folders chosen so far checked.
            BackupSelection.selectedSources = this.activity.viewModel.draftSettings.backupSource;
            // The selection is handed over through the static BackupSelection field rather than
            // the intent, so it must be set before the launch. The launcher routes the result back
            // to the activity's registered callback.
            this.activity.activityResultLauncher.launch(new Intent(this.activity, BackupSourceActivity.class));
        } else {
            SettingBackupActivity.confirmAndApply(this.activity);
        }
    }
}
