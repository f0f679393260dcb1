/*
 * Shows the cached album list from AlbumCache.albums in a swipe-to-refresh grid whose column count
 * is computed from the screen on creation and again on configuration changes. The adapter works on
 * the same list object as the cache, so removals made in refreshAlbums show in both. This
 * activity's EventBus flags are read on every resume and drive updates to the one album at
 * pendingPosition: its cover, its share icons or its removal. On finish, the result tells the
 * caller whether the album sort type changed since onCreate.
 */
package com.velveza.aifoto.plus.album;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.velveza.component.PostponeSwipeRefreshLayout;

import unnamed.AlbumAdapter2;
import unnamed.AlbumCache;
import unnamed.AlbumHolder;
import unnamed.AlbumRepository;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.CallbackRouter2;
import unnamed.EventBus;
import unnamed.FooterListener;
import unnamed.GenericDispatcher;
import unnamed.HostUtils;
import unnamed.InsetsListener;
import unnamed.ActionListener;
import unnamed.ItemClickListener;
import unnamed.MenuProvider;
import unnamed.PostLayoutRunnable;
import unnamed.SpanSizeLookup;
import unnamed.TextFormatUtil;
import unnamed.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;

public class AlbumListActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public AlbumAdapter2 albumAdapter;
    public RecyclerView albumsRecycler;
    public ImageView emptyImage;
    public LinearLayout emptyLayout;

    public GridLayoutManager gridLayoutManager;
    public PostponeSwipeRefreshLayout swipeRefreshLayout;
    public String title;
    /**
     * Album sort type read in onCreate; preFinish compares it with the current value to choose the
     * result code.
     */
    public String localeTag;
    /**
     * Adapter position that the EventBus-driven updates in refreshAlbums apply to; -1 means no
     * position.
     */
    public int pendingPosition = -1;

    public final ActionListener scrollListener = new ActionListener(2, this);
    public final FooterListener itemDecoration = new FooterListener(1, this);

    public final void refreshAlbums() {
        // Reloads covers for the visible rows and rebinds the pending row. The position is kept
        // when a removal is also pending, so the removal block below can still use it. For
        // example, with position 3 and both flags set, row 3 is rebound here and then removed
        // below, after which the position is -1.
        if (EventBus.getInstance().isAlbumChanged(this)) {
            AlbumRepository.getInstance().loadVisibleCovers(AlbumCache.albums, this.gridLayoutManager, this.albumAdapter);
            this.albumAdapter.notifyItemChanged(this.pendingPosition);
            if (!EventBus.getInstance().isAlbumRemoved(this)) {
                this.pendingPosition = -1;
            }
            EventBus.getInstance().resetAlbumChanged(this);
        }
        if (EventBus.getInstance().isShareChanged(this)) {
            // Both share flags come from the dispatcher's payload as strings; only "true",
            // ignoring case, parses as true.
            boolean parseBoolean = Boolean.parseBoolean(((ShareSetting) GenericDispatcher.getInstance().payload).getIsShareToUser());
            boolean parseBoolean2 = Boolean.parseBoolean(((ShareSetting) GenericDispatcher.getInstance().payload).getIsShareLink());

            // Only a row that is currently bound is updated; if the pending row is scrolled off
            // screen, its holder is null and its icons are left as they are.
            AlbumHolder albumHolder = (AlbumHolder) this.albumsRecycler
                    .findViewHolderForAdapterPosition(this.pendingPosition);
            if (albumHolder != null) {
                View view = albumHolder.shareInfoLayout;
                int gone = 8;
                // Both flags false hides the whole share info row. Otherwise the row shows with
                // only the icons whose flag is true; e.g. user true and link false shows just the
                // user icon.
                if (!parseBoolean && !parseBoolean2) {
                    view.setVisibility(8);
                } else {
                    view.setVisibility(0);
                    albumHolder.userIcon.setVisibility(parseBoolean ? 0 : 8);
                    albumHolder.linkIcon.setVisibility(parseBoolean2 ? 0 : gone);
                }
            }
            EventBus.getInstance().resetShareChanged(this);
        }
        // The cached list is shrunk before notifyItemRemoved so that the adapter's item count
        // already matches. The position is cleared whether or not a row was removed.
        if (EventBus.getInstance().isAlbumRemoved(this)) {
            if (this.pendingPosition != -1) {
                if (AlbumCache.albums != null) {
                    AlbumCache.albums.remove(this.pendingPosition);
                }
                this.albumAdapter.notifyItemRemoved(this.pendingPosition);
            }
            this.pendingPosition = -1;
            EventBus.getInstance().resetAlbumRemoved(this);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        if (gridLayoutManager != null) {
            // 156 is the same argument onCreate uses, so rotation or resizing follows the same
            // column rule as a fresh start.
            gridLayoutManager.setSpanCount(TextFormatUtil.calculateColumns(this, 156));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_list);
        // A passed title goes through TextFormatUtil.translate; without one the my_albums string
        // is used. The location title later picks a different empty image.
        if (getIntent().hasExtra("title")) {
            this.title = TextFormatUtil.translate(this, getIntent().getStringExtra("title"));
        } else {
            this.title = getString(R.string.my_albums);
        }
        this.localeTag = AppPreferences.getAlbumSortType(this);
        this.albumsRecycler = (RecyclerView) findViewById(R.id.albums_recyclerView);
        this.emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        this.emptyImage = (ImageView) findViewById(R.id.empty_image);
        this.swipeRefreshLayout = (PostponeSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(this.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ViewClickHandler(1, this));

        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(0));

        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        this.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorSwipeRefreshProgressBackground);
        this.swipeRefreshLayout.setOnRefreshListener(new CallbackRouter2(2, this));
        this.albumsRecycler.setItemAnimator(null);
        this.gridLayoutManager = new GridLayoutManager(this, TextFormatUtil.calculateColumns(this, 156));
        this.gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        this.albumsRecycler.setLayoutManager(this.gridLayoutManager);
        this.albumsRecycler.addItemDecoration(this.itemDecoration);
        this.albumsRecycler.addOnScrollListener(this.scrollListener);
        this.albumAdapter = new AlbumAdapter2(this);
        this.albumAdapter.clickListener = new ItemClickListener(0, this);
        // The adapter shares AlbumCache.albums by reference rather than copying it.
        this.albumAdapter.items = AlbumCache.albums;
        this.albumAdapter.notifyDataSetChanged();
        this.albumsRecycler.setAdapter(this.albumAdapter);
        this.albumsRecycler.post(new PostLayoutRunnable(0, this));
        // The empty view shows only for a non-null, empty list; a null list hides it just as a
        // non-empty one does.
        if (AlbumCache.albums != null && AlbumCache.albums.isEmpty()) {
            if (this.title.equals(getString(R.string.location))) {
                this.emptyImage.setImageResource(R.drawable.ic_content_no_location);
            }
            this.emptyLayout.setVisibility(0);
        } else {
            this.emptyLayout.setVisibility(8);
        }
        // The config is loaded before its version is read, and the extra menu provider is added
        // only when that version is at or above the string compared here.
        AppConfig.instance.load();
        if (HostUtils.isVersionAtLeast(AppConfig.getVersion(), "3.2.5.r000")) {
            addMenuProvider(new MenuProvider(1, this));
        }
        EventBus.getInstance().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshAlbums();
    }

    @Override
    public final void preFinish() {
        super.preFinish();
        // An unchanged sort type (ignoring case) returns RESULT_CANCELED (0); a changed one
        // returns RESULT_OK (-1).
        if (this.localeTag.equalsIgnoreCase(AppPreferences.getAlbumSortType(this))) {
            setResult(0);
            return;
        }
        setResult(-1);
    }
}
