/*
 * Adapts the timeline grid base to one search, identified by searchId. refresh asks the server for
 * the search's time sections and hands the reply to the base's sectionCallback. Each later request
 * for a section's photos, whether by page or by subtitle, goes through loadSection. Every request
 * builds a fresh service and reads the session id at call time, so nothing stale is kept between
 * requests.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.BaseActivity;

/**
 * The photo grid of a search result (SearchResultActivity): the found photos by time section, as
 * the album grid shows an album's (PhotoGridConfig). Sections come from the search's time spans
 * (act=searchTimelineSpan, searchID, timeMode), the photos of a section from
 * act=listSearchMedia (searchID, timeMode 1, showlist ["section"], showNumber ["count"], order 0,
 * offset 0), the same replies as albumTimelineSpan / listAlbumMedia. Toolbar actions are the
 * grid's (AlbumGridActions).
 */
public final class SearchGridConfig extends TimelineFragmentBase {
    public final String searchId;
    /** The screen that shows the grid; it lets back leave selection mode while selecting. */
    public final BaseActivity host;

    public SearchGridConfig(String searchId, BaseActivity host) {
        this.searchId = searchId;
        this.host = host;
    }

    private static PhotoGalleryApi service() {
        ApiClient client = AppConfig.client;
        // ensureReady runs before the service is created, on every request, because no service
        // instance is cached.
        client.ensureReady();
        return (PhotoGalleryApi) ServiceFactory.create(AppConfig.serverUrl(), PhotoGalleryApi.class, ServiceFactory.mediaClient());
    }

    private void loadSection(String section) {
        AlbumPageCallback callback = new AlbumPageCallback(this);
        // The section and page are sent as one-element JSON arrays built by concatenation: section
        // A with pageIndex 3 becomes ["A"] and ["3"]. One AlbumPageCallback fills both callback
        // slots of ItemsFetchCallback, which also gets the section and page that were asked for.
        service().getSearchMediaList("listSearchMedia", AppConfig.sessionId(), this.searchId, 1,
                "[\"" + section + "\"]", "[\"" + this.pageIndex + "\"]", 0, "0")
                .enqueue(new ItemsFetchCallback(callback, callback, section, this.pageIndex, 1));
    }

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
        // spanMode comes from the base, so the grouping follows the grid's current mode.
        // sectionCallback fills both callback slots of the adapter, with kind 11.
        service().getSearchTimeline("searchTimelineSpan", AppConfig.sessionId(), this.searchId, this.spanMode)
                .enqueue(new ResultCallbackAdapter(this.sectionCallback, this.sectionCallback, 11));
    }

    @Override
    public final int getViewType() {
        // The screen has its own options menu.
        return -1;
    }

    @Override
    public final int getSelectionCount() {
        return R.id.search_result_toolbar;
    }

    @Override
    public final void setSelectedItem(int page, String section) {
        // The page argument is ignored: like setSubtitle, this loads by section only, and the page
        // sent is the base's pageIndex.
        loadSection(section);
    }

    @Override
    public final void setSubtitle(String section) {
        loadSection(section);
    }

    @Override
    public final String getSubtitle() {
        return "SOURCE_TYPE_SEARCH";
    }

    @Override
    public final int getMenuId() {
        return R.menu.search_action_menu;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem) {
        AlbumGridActions.run(this, menuItem);
    }

    @Override
    public final void onBackPressed() {
        // Back here only leaves selection mode, through the fragment host rather than the base's
        // own setter.
        this.fragmentHost.setSelectionMode(false);
    }

    /** Selection mode changed: the base's listeners are told, and back leaves selection mode while it lasts. */
    @Override
    public final void setSelecting(boolean selecting) {
        setSelectionMode(selecting);
        this.host.setBackPressEnabled(selecting);
    }
}
