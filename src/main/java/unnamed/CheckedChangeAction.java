/*
 * Listener shared by the backup-settings switches. It identifies the switch that fired by
 * reference, writes the matching flag into the view model's settings, and always ends by
 * refreshing the screen's action state. Only the main backup switch also shows or hides the layout
 * that holds the other options.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.velveza.aifoto.plus.backup.SettingBackupActivity;

/**
 * Stores the backup option of the switch the user turned (backup on, Wi-Fi only, only while
 * charging, photos only), then refreshes the action state. The other options show only while
 * backup is on.
 */
public final class CheckedChangeAction implements CompoundButton.OnCheckedChangeListener {
    public final SettingBackupActivity activity;
    public final int kind;

    public CheckedChangeAction(SettingBackupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingBackupActivity activity = this.activity;
        // Compares references, so a button that is none of the four changes no setting but still
        // triggers the refresh below.
        if (button == activity.photoSwitch) {
            activity.viewModel.settings.isBackupTurnOn = isChecked;
            // Uses GONE rather than INVISIBLE, so the hidden options take up no space in the
            // layout.
            activity.settingLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (button == activity.wifiOnlySwitch) {
            activity.viewModel.settings.isWifiOnly = isChecked;
        } else if (button == activity.chargingSwitch) {
            activity.viewModel.settings.isOnlyWhenCharging = isChecked;
        } else if (button == activity.photoOnlySwitch) {
            activity.viewModel.settings.isPhotoOnly = isChecked;
        }
        // Runs after every branch, so the action state always reflects the settings just written.
        activity.updateActionState();
    }
}
