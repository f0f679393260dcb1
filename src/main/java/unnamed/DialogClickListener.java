/*
 * Click handler for Android dialogs in one of two modes. Built with a SettingBackupActivity, it
 * only handles that screen's OK and Cancel buttons. Otherwise it picks its effect from the action
 * number. Some actions dismiss the dialog, set the auto-scale preference, release a shared lock or
 * cancel a running network call; the remaining actions do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.album.FaceDetailActivity;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.photo.EditTimeActivity;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the behaviour in onClick; in settings mode it tells OK (3) apart from everything
     * else.
     */
    public final int action;

    /**
     * General-action constructor; settings stays null, so onClick goes through the action switch.
     */
    public DialogClickListener(int action) {
        this.action = action;
        this.settings = null;
    }

    /**
     * The backup settings screen's confirmation buttons (SettingBackupActivity.confirmAndApply):
     * action 2 is Cancel, 3 is OK.
     */
    public final com.velveza.aifoto.plus.backup.SettingBackupActivity settings;

    public DialogClickListener(com.velveza.aifoto.plus.backup.SettingBackupActivity settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    /** Cancel leaves the settings unapplied and closes the "applying" progress; OK applies them. */
    private void onSettingsButton(com.velveza.aifoto.plus.backup.SettingBackupActivity activity) {
        // Only 3 applies the settings; any other action, including 2, is treated as Cancel and
        // closes the progress dialog if one is showing.
        if (this.action == 3) {
            activity.applySettings();
        } else if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    private final void onCancelDialog(DialogInterface dialog, int which) {}
    private final void onDismissDialog(DialogInterface dialog, int which) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Settings mode takes precedence, so the action switch is never reached for a listener
        // built with an activity.
        if (this.settings != null) {
            onSettingsButton(this.settings);
            return;
        }
        switch (this.action) {
            case 0:
                int i = BaseActivity.$stable;
                return;
            case 1:
                int i2 = EditTimeActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            // ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread
            // holds the lock, so this action expects the lock to have been taken on the thread
            // that dispatches dialog clicks.
            case 2:
                ((ReentrantLock) LazyHolder.lock.getValue()).unlock();
                return;
            case 3:
                return;
            case 4:
                int i3 = FaceDetailActivity.STABILITY;
                dialog.dismiss();
                return;
            case 5:
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                int i4 = GalleryActivity.DEFAULT_SELECT_POSITION;
                return;
            case 8:
                int i5 = GalleryActivity.DEFAULT_SELECT_POSITION;
                // Actions 8 and 9 are a pair: 8 turns auto-scaling to the original image on, and 9
                // turns it off.
                AppPreferences.setAutoScaleToOriginalImage(true);
                return;
            case 9:
                int i6 = GalleryActivity.DEFAULT_SELECT_POSITION;
                AppPreferences.setAutoScaleToOriginalImage(false);
                return;
            case 10:
                int i7 = LockedSettingActivity.STABILITY;
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                int i8 = PasswordChangeActivity.DEFAULT_MODE;
                return;
            case 16:
                Unit unit = Unit.INSTANCE;
                return;
            case 17:
                // The shared StateController's state holds the in-flight retrofit call. If it is
                // null, nothing happens and the dialog stays open.
                StateController stateController = StateController.getInstance();
                retrofit2.Call task = (retrofit2.Call) stateController.state;
                if (task != null) {
                    task.cancel();
                    // The running flag is cleared and the dialog dismissed only when the call
                    // reports itself cancelled; otherwise the dialog stays up.
                    if (((retrofit2.Call) stateController.state).isCanceled()) {
                        stateController.running = false;
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 18:
                int i9 = ShareReceiverActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 19:
                int i10 = ShareReceiverActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 20:
                int i11 = ShareReceiverActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 21:
                int i12 = ShareReceiverActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 22:
                int i13 = ShareReceiverActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            // Action numbers with no case of their own do nothing.
            default:
                int i14 = ShareReceiverActivity.DEFAULT_STATE;
                return;
        }
    }
}
