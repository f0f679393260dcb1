/*
 * Two-argument callback for LockedSettingActivity that takes a Boolean and an Integer and acts on
 * the passcode lock setting according to callbackId. Id 0, the first constructor's fixed value,
 * updates the lock switch and the biometric row. Id 1 stores the Boolean as the passcode setting
 * and refreshes the views. Any other id either turns the passcode on or asks for confirmation in a
 * dialog.
 */
package unnamed;

import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;

public final class PasscodeSettingCallback implements CoroutineFunction2 {
    public final int callbackId;
    public final LockedSettingActivity activity;

    public PasscodeSettingCallback(LockedSettingActivity activity, LockEntranceStore lockEntranceStore) {
        this.callbackId = 0;
        this.activity = activity;
    }

    public PasscodeSettingCallback(LockEntranceStore lockEntranceStore, LockedSettingActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        int callbackId = this.callbackId;
        kotlin.Unit unit = Unit2.INSTANCE;
        LockedSettingActivity activity = this.activity;
        // Both casts need the expected types, and the Integer must be non-null: case 0 unboxes it
        // and the other cases call getClass() on it.
        boolean checked = (Boolean)one;
        Integer resultCode = (Integer)two;
        switch (callbackId) {
            case 0: {
                int result_code = resultCode;
                int i = LockedSettingActivity.stability;
                if (checked) {
                    activity.getBinding().lockSwitch.setVisibility(0);
                    activity.getBinding().lockSwitch.setChecked(LockEntranceStore.isPasscodeEnabled());
                } else {
                    activity.getBinding().lockSwitch.setChecked(false);
                    // The biometric row is hidden (8) when the code is -2, 1 or 12, and shown (0)
                    // for any other value such as 0.
                    activity.getBinding().biometricItem.setVisibility(
                            (result_code == -2 || result_code == 1 || result_code == 12)
                                    ? 8 : 0);
                }
                return unit;
            }
            case 1: {
                resultCode.getClass();
                int i = LockedSettingActivity.stability;
                LockEntranceStore.setPasscodeEnabled(checked);
                activity.refreshViews();
                return unit;
            }
            default: {
                resultCode.getClass();
                int i = LockedSettingActivity.stability;
                if (checked) {
                    LockEntranceStore.setPasscodeEnabled(true);
                    activity.getBinding().lockSwitch.setChecked(true);
                } else {
                    // Turning the passcode off does not change the store here. Instead a dialog
                    // with a title, a description, a cancel button and an OK button is shown, and
                    // the OK button gets a DialogClickHandler bound to the activity.
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.LockDialogStyle);
                    String title = activity.getString(StringIds.lib_passcode_lock_dialog_title_no_biometric, activity.getString(StringIds.app_name));
                    AlertParams params = (AlertParams) builder.params;
                    params.title = title;
                    params.message = activity.getString(StringIds.lib_passcode_lock_dialog_description_no_biometric);
                    builder.setNegativeButton(activity.getString(StringIds.lib_passcode_lock_dialog_button_cancel), new DialogClickListener(10));
                    builder.setPositiveButton(activity.getString(StringIds.lib_passcode_lock_dialog_button_ok), new DialogClickHandler(9, activity));
                    builder.create().show();
                }
                return unit;
            }
        }
    }
}
