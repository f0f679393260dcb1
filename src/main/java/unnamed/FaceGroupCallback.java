/*
 * Serves the people grid as both its pull-to-refresh listener and its item-tap callback. A tap
 * branches on the adapter's mode LiveData. In the normal mode the tapped group goes to the detail
 * screen through a static field. In the selection modes the group object is changed in place, the
 * view model's id set is kept in step, only the tapped row is redrawn and the toolbar is
 * refreshed.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.album.FaceDetailActivity;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

/**
 * The people grid's refresh and taps. Pull to refresh reloads the groups from the NAS. A tap
 * outside a selection mode opens the group's detail; in merge mode (1) it toggles the group's
 * selection, in hide/show mode (2) whether the group is shown.
 */
public final class FaceGroupCallback implements SwipeRefreshLayout.OnRefreshListener, AlbumSelectCallback {
    public final FaceGroupFragment fragment;

    public FaceGroupCallback(FaceGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadFaceGroups(true);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        FaceGroupFragment fragment = this.fragment;
        FaceGroupData group = (FaceGroupData) item;
        FaceGroupHandler adapter = fragment.adapter;
        if (group == null || adapter == null) {
            return;
        }
        // An adapter with no mode value yet counts as mode 0, the normal mode.
        Integer mode = (Integer) adapter.mode.getValue();
        if (mode == null || mode.intValue() == 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            // The detail screen takes its group from this shared field, not from the intent, so
            // the field must be set before the launch.
            AlbumCache.selectedFaceGroup = group;
            Intent intent = new Intent(activity, FaceDetailActivity.class);
            // With the launcher, the detail screen's result comes back to the fragment; without
            // it, the screen opens and no result is handled.
            if (fragment.pickerLauncher != null) {
                fragment.pickerLauncher.launch(intent, null);
            } else {
                fragment.startActivity(intent);
            }
            return;
        }
        if (mode.intValue() == 1) {
            boolean selected = !group.getSelected();
            group.setSelected(selected);
            // A group without an id only flips its check mark, and the id set is left unchanged.
            if (group.getGid() != null) {
                if (selected) {
                    fragment.getViewModel().selectedIds.add(group.getGid());
                } else {
                    fragment.getViewModel().selectedIds.remove(group.getGid());
                }
            }
        } else {
            Boolean status = group.getStatus();
            // Null or true becomes false and false becomes true, so a group with no status yet is
            // hidden by its first tap; every mode other than 0 and 1 lands here.
            group.setStatus(Boolean.valueOf(status != null && !status.booleanValue()));
        }
        adapter.notifyItemChanged(position);
        fragment.updateToolbarForMode(mode.intValue());
    }
}
