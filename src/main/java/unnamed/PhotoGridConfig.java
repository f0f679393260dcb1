/*
 * Configures the shared timeline base for one album. refresh fetches the album's sections, each
 * section's page load goes to listAlbumMedia, and the results return through the base's section
 * callback and an AlbumPageCallback. Selection changes are passed on to listenerList.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;

/**
 * The photo grid of album detail: the album's photos by time section. Sections come from the
 * album's time spans (albumTimelineSpan), the photos of a section from listAlbumMedia; both are
 * put in place by the base's section and page callbacks. Toolbar actions are the timeline's.
 */
public final class PhotoGridConfig extends TimelineFragmentBase {
    public String albumId;
    public String albumType;
    /** Grid mode the host asks for (1: sectioned grid). */
    public int gridMode;
    public boolean selectionEnabled;
    public ItemRemovalListener itemRemovedListener;
    public AlbumChangeListener albumChangeListener;
    public int snackBarId;
    /** The host's toolbar that gives way to the selection toolbar. */
    public int toolbarId = -1;
    /** The selection toolbar's menu. */
    public int menuRes = -1;
    /** Told when the grid enters or leaves selection mode. */
    public final ArrayList listenerList = new ArrayList();

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.no_items);
    }

    @Override
    public final int getLayoutId() {
        // the empty-content drawable
        return R.drawable.ic_content_no_photo;
    }

    @Override
    public final void refresh() {
        // albumId and the base's spanMode are read at each call, so changing them takes effect on
        // the next refresh.
        AlbumRepository.fetchAlbumSpan(this.albumId, this.spanMode, this.sectionCallback);
    }

    @Override
    public final int getViewType() {
        // The host screen has its own options menu.
        return -1;
    }

    @Override
    public final int getSelectionCount() {
        // Answers the host toolbar id, which is -1 until one is set.
        return this.toolbarId;
    }

    @Override
    public final void setSelectedItem(int page, String section) {
        // The page argument is not passed on; the base's pageIndex is, and a new AlbumPageCallback
        // is made for each load.
        AlbumRepository.listAlbumMedia(this.albumId, section, this.pageIndex, new AlbumPageCallback(this));
    }

    @Override
    public final void setSubtitle(String section) {
        // Makes the same call as setSelectedItem, so opening a new section loads from the current
        // pageIndex.
        AlbumRepository.listAlbumMedia(this.albumId, section, this.pageIndex, new AlbumPageCallback(this));
    }

    @Override
    public final String getSubtitle() {
        return "SOURCE_TYPE_ALBUM";
    }

    @Override
    public final int getMenuId() {
        return this.menuRes;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem) {
        AlbumGridActions.run(this, menuItem);
    }

    @Override
    public final void onBackPressed() {
        // Back leaves selection mode through the host instead of closing the screen.
        this.fragmentHost.setSelectionMode(false);
    }

    /** Selection mode changed: the base's listeners and the host screens are told. */
    public final void setSelecting(boolean selecting) {
        setSelectionMode(selecting);
        // Each entry is cast to ShareStateListener, so anything else in the list throws
        // ClassCastException. Back handling is enabled exactly while selecting.
        for (Object listener : this.listenerList) {
            ((ShareStateListener) listener).setBackPressEnabled(selecting);
        }
    }
}
