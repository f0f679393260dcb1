/*
 * Timeline screen built on TimelineFragmentBase. It loads span pages through SpanRepository with
 * the current spanMode and reports them to refreshCallback, showing cached spans first when it has
 * them. It maps toolbar menu ids to action objects that run on click. It toggles selection mode
 * together with the status bar color and the bottom navigation's visibility. Page loads end in
 * requestPage, either directly or, when a fragmentHost is attached, after a SpanCacheLoader
 * coroutine started in the host's lifecycle scope.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TimelineFragment extends TimelineFragmentBase {
    public BottomNavigationView bottomNavigation;

    /**
     * Delivers cached spans for str when there are any, then requests page i regardless. With no
     * cache entry, only the request is made.
     */
    public static final void addSpanAndShow(TimelineFragment timelineFragment, String str, int i, int i2) {
        String strReadSpan = SpanCache.readSpan(str);
        if (strReadSpan != null) {
            // The config is loaded before reading the host id, so the SpanEntity carries the
            // loaded host id.
            AppConfig.INSTANCE.load();
            String hostId = AppConfig.getHostId();
            // The cached result is reported under i2, the same index passed on as the page index
            // in the request below.
            timelineFragment.refreshCallback.onListResult(i2, new SpanEntity(hostId, str, strReadSpan).parseSpans(), str);
        }
        timelineFragment.requestPage(i, i2, str);
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.no_photo_found_on_your_nas);
    }

    @Override
    public final int getLayoutId() {
        return R.drawable.ic_content_no_photo;
    }

    @Override
    public final void refresh() {
        // Refreshes the section for the current spanMode and reports to sectionCallback, not
        // refreshCallback.
        SpanRepository.getInstance().refreshSection(this.spanMode, this.sectionCallback);
    }

    @Override
    public final int getViewType() {
        return R.menu.photo_fragment_menu;
    }

    @Override
    public final int getMenuId() {
        return R.menu.timeline_action_menu;
    }

    /**
     * With no fragmentHost, the page is requested directly on the calling thread. Otherwise a
     * SpanCacheLoader is launched on the Default dispatcher in the host's lifecycle scope,
     * carrying this fragment, page i and the current pageIndex.
     */
    @Override
    public final void setSelectedItem(int i, String str) {
        int i2 = this.pageIndex;
        PhotoFragment photoFragment = this.fragmentHost;
        if (photoFragment == null) {
            requestPage(i, i2, str);
        } else {
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            CoroutineLauncher2.launch(LifecycleHelper.scopeOf(photoFragment), Dispatchers.getDefault(), null, new SpanCacheLoader(photoFragment, str, this, i, i2, null), 2);
        }
    }

    /**
     * Works like setSelectedItem, but the page number is fixed at 1.
     */
    @Override
    public final void setSubtitle(String str) {
        int i = this.pageIndex;
        PhotoFragment photoFragment = this.fragmentHost;
        if (photoFragment == null) {
            requestPage(1, i, str);
        } else {
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            CoroutineLauncher2.launch(LifecycleHelper.scopeOf(photoFragment), Dispatchers.getDefault(), null, new SpanCacheLoader(photoFragment, str, this, 1, i, null), 2);
        }
    }

    @Override
    public final String getSubtitle() {
        return "SOURCE_TYPE_TIMELINE";
    }

    @Override
    public final int getSelectionCount() {
        return -1;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem) {
        Clickable shareAction = null;
        // An empty or null item list makes every menu item a no-op.
        if (getItems() == null || getItems().size() == 0) {
            return;
        }

        // Ids with no match leave shareAction null, so nothing runs. Rotate and share both use
        // ShareAction, told apart by 0 and 1.
        if (menuItem.getItemId() == R.id.photo_toolbar_delete) {
            shareAction = new SourceWrapper(this.fragmentHost, getMediaIds());
        } else if (menuItem.getItemId() == R.id.photo_toolbar_rotate) {
            shareAction = new ShareAction(this.fragmentHost, this, 0);
        } else if (menuItem.getItemId() == R.id.photo_toolbar_edit_time) {
            shareAction = new EditTimeAction(this.fragmentHost, getItems());
        } else if (menuItem.getItemId() == R.id.photo_toolbar_share) {
            shareAction = new ShareAction(this.fragmentHost, this, 1);
        } else if (menuItem.getItemId() == R.id.photo_toolbar_download) {
            shareAction = new AlbumEventManager(this.fragmentHost, getItems());
        } else if (menuItem.getItemId() == R.id.photo_toolbar_favorite) {
            shareAction = new SourceWrapper(this.fragmentHost, getItems(), getMediaIds());
        } else if (menuItem.getItemId() == R.id.photo_toolbar_add_to_album) {
            shareAction = new AddToAlbumAction(this.fragmentHost, getMediaIds());
        } else if (menuItem.getItemId() == R.id.photo_toolbar_add_tag) {
            shareAction = new AddTagAction(this.fragmentHost, getMediaIds());
        } else if (menuItem.getItemId() == R.id.photo_toolbar_more) {
            shareAction = new SourceWrapper(this.fragmentHost, this);
        }

        if (shareAction != null) {
            shareAction.onClick();
        }
    }

    @Override
    public final void onBackPressed() {
        this.fragmentHost.setSelectionMode(false);
    }

    @Override
    public final void setStatusBarDark(boolean z) {
        // Selection mode is updated before the status bar and navigation changes.
        setSelectionMode(z);
        if (z) {
            // In selection mode the status bar uses colorPrimary via Resources.getColor; otherwise
            // it uses colorStatusBar via Context.getColor.
            getHostActivity().getWindow().setStatusBarColor(getHostActivity().getResources().getColor(R.color.colorPrimary));
        } else {
            getHostActivity().getWindow().setStatusBarColor(getHostActivity().getColor(R.color.colorStatusBar));
        }

        if (this.bottomNavigation != null) {
            // The animation is chosen from the visibility before the change: a visible bar gets
            // footer_disappear and a hidden one gets footer_appear. The new visibility then
            // follows z alone.
            if (this.bottomNavigation.getVisibility() == View.VISIBLE) {
                this.bottomNavigation.setAnimation(AnimationUtils.loadAnimation(getHostActivity(), R.anim.footer_disappear));
            } else {
                this.bottomNavigation.setAnimation(AnimationUtils.loadAnimation(getHostActivity(), R.anim.footer_appear));
            }
            this.bottomNavigation.setVisibility(z ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Reorders the arguments for loadPage: page i, spanMode, str, page index i2, then
     * refreshCallback.
     */
    public final void requestPage(int i, int i2, String str) {
        SpanRepository.getInstance().loadPage(i, this.spanMode, str, i2, this.refreshCallback);
    }
}
