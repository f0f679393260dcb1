/*
 * Sets up the shared timeline grid for one smart album. The time sections come from fetchAlbumSpan
 * and each section's page from listAlbumMedia, both keyed by albumId. Menu clicks are handed to
 * AlbumGridActions, and after a download the listener learns how many photos were chosen.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import com.velveza.aifoto.plus.R;

/**
 * The photo grid of a smart album (recent, videos, favorites, a place): the album's photos by time
 * section, loaded like album detail's (albumTimelineSpan, listAlbumMedia). The host is told how
 * many photos went to the download list.
 */
public final class AlbumGridConfig extends TimelineFragmentBase {
    public String albumId;
    public String albumType;
    public int mode;
    /** Whether the grid's own selection actions are offered (the smart album screen has its own menu). */
    public boolean actionEnabled;
    public DownloadListener downloadListener;
    public int snackBarLayoutId;
    public int actionMenuId = -1;

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.no_items);
    }

    @Override
    public final int getLayoutId() {
        return R.drawable.ic_content_no_photo;
    }

    @Override
    public final void refresh() {
        // Reloads the time sections with the current spanMode, and the results go to the inherited
        // sectionCallback.
        AlbumRepository.fetchAlbumSpan(this.albumId, this.spanMode, this.sectionCallback);
    }

    @Override
    public final int getViewType() {
        return -1;
    }

    @Override
    public final int getSelectionCount() {
        return -1;
    }

    @Override
    public final void setSelectedItem(int page, String section) {
        // This and setSubtitle both load the given section at the inherited pageIndex, and
        // AlbumPageCallback feeds the page back into this grid.
        AlbumRepository.listAlbumMedia(this.albumId, section, this.pageIndex, new AlbumPageCallback(this));
    }

    @Override
    public final void setSubtitle(String section) {
        AlbumRepository.listAlbumMedia(this.albumId, section, this.pageIndex, new AlbumPageCallback(this));
    }

    @Override
    public final String getSubtitle() {
        // A fixed tag marking this grid's source as a smart album.
        return "SOURCE_TYPE_SMART_ALBUM";
    }

    @Override
    public final int getMenuId() {
        // Stays -1 until a menu id is assigned.
        return this.actionMenuId;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem) {
        // The count is read before the action runs. The number reported is then the number chosen
        // at the click, whatever the action later does to the selection.
        int count = getItems().size();
        AlbumGridActions.run(this, menuItem);
        // Reported only for the download item, with at least one photo and a listener set; with
        // nothing chosen, AlbumGridActions does nothing either.
        if (menuItem.getItemId() == R.id.photo_toolbar_download && count > 0 && this.downloadListener != null) {
            this.downloadListener.onAddToDownload(count);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back leaves selection mode through the host fragment rather than through this grid's own
        // setter.
        this.fragmentHost.setSelectionMode(false);
    }

    public final void setSelecting(boolean selecting) {
        // Forwards to the inherited setSelectionMode.
        setSelectionMode(selecting);
    }
}
