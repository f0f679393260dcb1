/*
 * Which interface is in use decides how activity is cast, so the object passed must match the
 * role: create treats it as a Fragment, onMenuItemSelected as an AlbumListActivity, and a mismatch
 * throws ClassCastException. create builds one FileCategoryViewModel over the hosting activity's
 * Application; the menu side inflates album_list_menu and answers only the sort item.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumListActivity;

/**
 * Two roles chosen by kind. Kind 0 is the view-model factory of the albums tab (target: the
 * AlbumListFragment), which makes its FileCategoryViewModel from the application. Kind 1 is the
 * options menu of the full album list (target: the AlbumListActivity): a sort item that opens the
 * sort sheet; the chosen order comes back through ResultCallback kind 2.
 */
public final class MenuProvider implements androidx.core.view.MenuProvider, ViewModelProvider.Factory {
    public final int kind;
    public final Object activity;

    public MenuProvider(int kind, Object target) {
        this.kind = kind;
        this.activity = target;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // requireActivity throws when the fragment is not attached, so create must run while it
        // is.
        Fragment fragment = (Fragment) this.activity;
        // cast throws unless modelClass is FileCategoryViewModel or one of its supertypes.
        return modelClass.cast(new FileCategoryViewModel(fragment.requireActivity().getApplication()));
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.album_list_menu, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.photo_menu_sort) {
            // Returning false leaves every other item to the rest of the menu handling.
            return false;
        }
        AlbumListActivity albumListActivity = (AlbumListActivity) this.activity;
        new SortOptionsSheet(new ResultCallback(2, this)).show(albumListActivity.getSupportFragmentManager(),
                albumListActivity.getString(R.string.menu_title_sort));
        return true;
    }
}
