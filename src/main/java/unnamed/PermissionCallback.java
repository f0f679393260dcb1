/*
 * Maps a permission answer to a follow-up chosen by kind: either continuing a start-up task or
 * starting one of two backup screens from a fragment. Both constructors store the same pair, only
 * taking the arguments in opposite order.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskRecordActivity;

/**
 * What runs once a permission request has its answer (the granted flag), by kind:
 * 1 and 2 are the task list's backup card (TaskCardClickListener types 3 and 4, after file
 * access was asked for): with access granted, 1 opens the backup settings and 2 the record of
 * the backups; without it nothing opens. Kind 0 is the main screen's start-up notification
 * request (its MainStartupDialogTask): answered either way, the chain of start-up dialogs goes on.
 * DEFAULT ignores the answer: the permission state itself is refreshed elsewhere (PermissionLambda 10).
 */
public final class PermissionCallback implements ResultCallback2 {
    public static final PermissionCallback DEFAULT = new PermissionCallback(null, -1);

    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public PermissionCallback(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public Object invoke(Object granted) {
        // Kind 0 is handled before the answer is looked at, so the start-up chain goes on whether
        // or not the permission was granted.
        if (kind == 0) {
            BaseTask.continueTask((MainStartupDialogTask) target);
            return kotlin.Unit.INSTANCE;
        }
        // Only Boolean.TRUE counts as granted; null or any other value returns without acting.
        if (!Boolean.TRUE.equals(granted)) {
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 1: {
                // target must be a Fragment that is attached to a context here. requireContext
                // throws when it is not attached, and a target that is not a Fragment throws
                // ClassCastException.
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), SettingBackupActivity.class));
                break;
            }
            case 2: {
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), BackupTaskRecordActivity.class));
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
