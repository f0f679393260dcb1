/*
 * Switch listener for the share screen that marks the activity's open state as touched, then
 * updates the back handling and the options menu, in that order.
 */
package unnamed;

import android.widget.CompoundButton;

import com.velveza.aifoto.plus.share.ShareUserActivity;

/**
 * The share-with-users screen's on/off switch (kind 3). Any change, including the first setting
 * of a share that is already open, marks the open state as touched, so OK sends the new state;
 * back handling and the OK item follow.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ShareUserActivity activity;

    public CheckedChangeListener(int kind, ShareUserActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShareUserActivity activity = this.activity;
        // Set whatever isChecked is; only the fact that a change happened is recorded here.
        activity.wasShareOpen = true;
        activity.updateBackCallback();
        // invalidateOptionsMenu makes the system rebuild the menu, so the OK item reflects the
        // updated state.
        activity.invalidateOptionsMenu();
    }
}
