/*
 * Handles a tap in either user list of the share screen by editing the chooser adapter's items,
 * then refreshing the changed flag, back handling and options menu. Kind 0 adds, and any other
 * kind removes.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.share.ShareUserActivity;

import java.util.ArrayList;

/**
 * Item callbacks of the share-with-users screen's two lists (target: ShareUserActivity).
 * Kind 0, the user suggestions under the assign field: the picked user joins the chosen users
 * (once) and the field is cleared. Kind 1, the chosen users: the user is taken out again. Either
 * way the chooser counts as changed, so the OK item and the back confirmation follow.
 */
public final class UserChooserListener implements AlbumSelectCallback {
    public final Object target;
    public final int kind;

    public UserChooserListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        ShareUserActivity activity = (ShareUserActivity) this.target;
        MultiTypeListAdapter chooser = activity.chooserAdapter;
        if (chooser == null) {
            return;
        }
        // Created lazily so the first picked user has a list to join.
        if (chooser.items == null) {
            chooser.items = new ArrayList();
        }
        ArrayList users = chooser.items;
        if (this.kind == 0) {
            // A null or already chosen item (equals, via contains) is ignored. Like the missing
            // chooser and the range check below, this return leaves the changed flag and the
            // refreshes untouched.
            if (item == null || users.contains(item)) {
                return;
            }
            users.add(item);
            // The user is appended, so its position is size - 1.
            chooser.notifyItemInserted(users.size() - 1);
            activity.chooserRecycler.setVisibility(View.VISIBLE);
            if (activity.assignEdit != null) {
                activity.assignEdit.setText("");
            }
        } else {
            if (position < 0 || position >= users.size()) {
                return;
            }
            users.remove(position);
            chooser.notifyItemRemoved(position);
        }
        activity.chooserChanged = true;
        activity.updateBackCallback();
        activity.invalidateOptionsMenu();
    }
}
