/*
 * Maps the backup-rule radio buttons onto the settings held by the activity's view model. Checking
 * the all button stores "all" and the new button stores "new", while any other id leaves
 * backupRule unchanged.
 */
package unnamed;

import android.widget.RadioGroup;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;

public final class BackupRuleListener implements RadioGroup.OnCheckedChangeListener
{
    public final SettingBackupActivity activity;
    
    public BackupRuleListener(final SettingBackupActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final SettingBackupActivity activity = this.activity;
        switch (n) {
            case R.id.backup_rule_all: {
                activity.viewModel.settings.backupRule = "all";
                break;
            }
            case R.id.backup_rule_new: {
                activity.viewModel.settings.backupRule = "new";
                break;
            }
            default: {
                break;
            }
        }
        final int defaultValue = SettingBackupActivity.DEFAULT_VALUE;
        // Runs for every checked id, including unknown ones, so the activity's action state is
        // refreshed from whatever rule is now stored.
        activity.updateActionState();
    }
}
