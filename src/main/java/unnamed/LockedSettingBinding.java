/*
 * Holds the views of the passcode lock settings screen as final fields: the root, one row
 * container per setting (enable, change passcode, biometric, latency, lock notification), the
 * separator views between rows, the two switches, the two value texts and the toolbar. Unlike
 * LockedEditBinding it neither inflates nor looks up anything; whoever builds it must pass every
 * view already found, in the constructor's order, and getRoot hands back the root it was given.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of activity_locked_setting, the passcode lock settings screen. The enable switch is read
 * as lockSwitch, the biometric row as biometricItem and its switch as biometricSwitch.
 */
public final class LockedSettingBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout biometricItem;
    public final ConstraintLayout changePasscodeItem;
    public final ConstraintLayout enablePasscodeItem;
    public final ConstraintLayout latencyItem;
    public final ConstraintLayout lockNotificationItem;
    public final View sepBiometric;
    public final View sepChangePasscode;
    public final View sepLatency;
    public final View sepLockNotification;
    public final SwitchMaterial biometricSwitch;
    public final SwitchMaterial lockSwitch;
    public final TextView authLatencyValueText;
    public final TextView lockNotificationRuleText;
    public final MaterialToolbar toolbar;

    /**
     * Fifteen parameters in a fixed order, several sharing a type (six ConstraintLayouts, four
     * Views, two switches, two TextViews), so swapping two of the same type still compiles but
     * binds the wrong view.
     */
    public LockedSettingBinding(ConstraintLayout root, ConstraintLayout biometricItem, ConstraintLayout changePasscodeItem,
            ConstraintLayout enablePasscodeItem, ConstraintLayout latencyItem, ConstraintLayout lockNotificationItem,
            View sepBiometric, View sepChangePasscode, View sepLatency, View sepLockNotification,
            SwitchMaterial biometricSwitch, SwitchMaterial lockSwitch, TextView authLatencyValueText,
            TextView lockNotificationRuleText, MaterialToolbar toolbar) {
        this.root = root;
        this.biometricItem = biometricItem;
        this.changePasscodeItem = changePasscodeItem;
        this.enablePasscodeItem = enablePasscodeItem;
        this.latencyItem = latencyItem;
        this.lockNotificationItem = lockNotificationItem;
        this.sepBiometric = sepBiometric;
        this.sepChangePasscode = sepChangePasscode;
        this.sepLatency = sepLatency;
        this.sepLockNotification = sepLockNotification;
        this.biometricSwitch = biometricSwitch;
        this.lockSwitch = lockSwitch;
        this.authLatencyValueText = authLatencyValueText;
        this.lockNotificationRuleText = lockNotificationRuleText;
        this.toolbar = toolbar;
    }

    public final View getRoot() {
        return this.root;
    }
}
