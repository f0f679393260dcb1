/*
 * Inflates the face group menu into the people screen's toolbar. A merge or hide-show click
 * switches the people fragment's adapter into the matching selection mode, rebinds the grid and
 * updates the fragment's toolbar.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.SmartAlbumFaceActivity;

/**
 * Menu of the people screen's toolbar (kind 4, target: SmartAlbumFaceActivity): "merge" puts the
 * people grid in mode 1 (choose groups to merge), "hide or show" in mode 2 (choose the groups
 * shown). The grid's own toolbar and bottom bar then take over until the mode is left.
 */
public final class ToolbarMenuListener implements MenuProvider {
    public final int kind;
    public final Object target;

    public ToolbarMenuListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.face_group_menu, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int mode;
        if (menuItem.getItemId() == R.id.face_menu_merge) {
            mode = 1;
        } else if (menuItem.getItemId() == R.id.face_menu_hide_show) {
            mode = 2;
        } else {
            // Any other item id is left unhandled, so the host can still process it.
            return false;
        }
        FaceGroupFragment fragment = ((SmartAlbumFaceActivity) this.target).peopleFragment;
        if (fragment == null || fragment.adapter == null) {
            // Before the fragment or its adapter exists, the click is still consumed but no mode
            // changes.
            return true;
        }
        // The mode is stored first, so the full rebind and the toolbar update both see the new
        // mode.
        fragment.adapter.mode.setValue(mode);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateToolbarForMode(mode);
        return true;
    }
}
