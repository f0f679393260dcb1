/*
 * Toggles the owning activity's user-picking views from the switch state, then records an edit and
 * refreshes the back handling and the options menu. The flag is set before updateBackCallback and
 * invalidateOptionsMenu run, so anything they read from it already reflects the edit.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.velveza.aifoto.plus.share.ShareUserActivity;

/**
 * The share-with-users screen's "all users" switch (kind 1): sharing with everyone disables
 * picking single users and hides the chosen ones; the change counts as an edit.
 */
public final class AllUserCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShareUserActivity activity;
    public final int kind;

    public AllUserCheckListener(ShareUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ShareUserActivity activity = this.activity;
        // The views follow only isChecked, so checking then unchecking restores them, while
        // chooserChanged stays true.
        activity.assignLayout.setEnabled(!isChecked);
        activity.assignEdit.setEnabled(!isChecked);
        activity.chooserGroup.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        activity.chooserChanged = true;
        activity.updateBackCallback();
        activity.invalidateOptionsMenu();
    }
}
