/*
 * On a tap, asks AppRegistry about both rules at that moment and picks one of three messages for a
 * long snackbar anchored to the icon. kind is stored but not read by the click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.velveza.aifoto.plus.R;

/**
 * The backup card's rule icons in the task list (kind 2: the "suspended" icon, shown while the
 * backup is on but its Wi-Fi-only or only-while-charging rule holds it back). A tap tells, on a
 * snackbar over the icon, which of the two rules the device does not meet now.
 */
public final class BackupRuleClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final View icon;
    public final Context context;
    public final int kind;

    public BackupRuleClickListener(Fragment fragment, View icon, Context context, int kind) {
        this.fragment = fragment;
        this.icon = icon;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The card may outlive its screen for a moment: nothing is shown once the fragment left.
        if (!this.fragment.isAdded()) {
            return;
        }
        AppRegistry registry = AppRegistry.get();
        // Both rules are read fresh on every tap, so the message matches the device's state at
        // that moment.
        boolean networkBlocks = !registry.isMobileNetworkAllowed(this.context);
        boolean batteryBlocks = !registry.isBatteryAllowed(this.context);
        int message;
        // The combined case is tested first, so it wins over the two single-rule messages.
        if (networkBlocks && batteryBlocks) {
            message = R.string.backup_waiting_rules;
        } else if (networkBlocks) {
            message = R.string.backup_waiting_wifi;
        } else if (batteryBlocks) {
            message = R.string.backup_waiting_charging;
        } else {
            // When neither check fails, no snackbar is shown.
            return;
        }
        Snackbar.make(this.icon, message, Snackbar.LENGTH_LONG).show();
    }
}
