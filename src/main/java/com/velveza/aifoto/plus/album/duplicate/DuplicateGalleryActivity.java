/*
 * Pages through one cached group of duplicate copies. onCreate reads the position and album id
 * pair from the intent, loads the group from NasMediaCache and gives the adapter its own copy of
 * the list. It then registers itself with the view model. showPosition is the single place that
 * updates currentPosition, the shared NasMediaCache.duplicateFile and the toolbar, and both page
 * changes and onItemsChanged go through it.
 */
package com.velveza.aifoto.plus.album.duplicate;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ActionRouter;
import unnamed.ActivityDuplicateGalleryBinding;
import androidx.appcompat.app.AppCompatDialog;
import unnamed.DuplicateGalleryListener;
import unnamed.DuplicateViewModel;
import unnamed.FullScreenMediaAdapter;
import unnamed.NasMediaCache;
import unnamed.ServiceFactory;
import unnamed.ValueHolder2;

/**
 * Full-screen pager over one group of duplicate files. The group is the cached duplicate list of
 * the album named by BUNDLE_KEY_DUPLICATE_ALBUM_INFO (album position, album id), opened at that
 * position. A tap shows or hides the bars; the bottom bar shows the file information or deletes
 * the shown copy. The screen closes when no copy is left.
 */
public final class DuplicateGalleryActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int stableFlag = 0;
    public static final int stableFlags = 0;
    public static final int sharedState = 0;

    public ActivityDuplicateGalleryBinding mBinding;

    /** Shown while the shown copy is removed; dismissed when the delete result arrives. */
    public AppCompatDialog progressDialog;

    /** Position of the page shown. */
    public int currentPosition;

    public String albumId;

    public final Lazy viewModelLazy = LazyKt.lazy(new ActionRouter(16, this));

    public final Lazy adapterLazy = LazyKt.lazy(new ServiceFactory(25));

    public final FullScreenMediaAdapter getAdapter() {
        return (FullScreenMediaAdapter) adapterLazy.getValue();
    }

    /**
     * After a copy was removed: the page at the current position is now the next copy (or the
     * last one), so the current file and the title follow it.
     */
    public final void onItemsChanged() {
        int count = getAdapter().getItemCount();
        if (count == 0) {
            // With no copies left, the shared current file is cleared and nothing is shown; the
            // toolbar keeps its old text.
            NasMediaCache.duplicateFile = null;
            return;
        }
        // Clamps to the last page when the removed copy was the last one; for example, with copies
        // at 0..2 and copy 2 removed, count becomes 2 and the position becomes 1.
        if (currentPosition >= count) {
            currentPosition = count - 1;
        }
        showPosition(currentPosition);
    }

    /** Makes the file at position the current one and shows "n / total" as the title. */
    public final void showPosition(int position) {
        // currentPosition is set before the range check, so an out-of-range call still moves it
        // while the title stays unchanged.
        currentPosition = position;
        ArrayList items = getAdapter().mediaItems;
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        DuplicateFile file = (DuplicateFile) items.get(position);
        NasMediaCache.duplicateFile = file;
        // Pages are counted from 1, so position 0 of five copies shows "1 / 5".
        mBinding.toolbar.setTitle((position + 1) + " / " + items.size());
        mBinding.toolbar.setSubtitle(file.getName());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDuplicateGalleryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.root);

        ValueHolder2 info = (ValueHolder2) getIntent().getSerializableExtra("BUNDLE_KEY_DUPLICATE_ALBUM_INFO");
        int startPosition = 0;
        ArrayList group = null;
        if (info != null) {
            // A missing or non-Integer position falls back to the first page.
            startPosition = info.first instanceof Integer ? (Integer) info.first : 0;
            albumId = (String) info.second;
            group = (ArrayList) NasMediaCache.getCacheMap().get(albumId);
        }
        // Without its group there is nothing to show.
        if (group == null || group.isEmpty()) {
            finish();
            return;
        }

        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Mode 0 of the listener handles the bottom bar's menu (and a page tap, which shows or
        // hides the bars); mode 1 plays a video copy.
        final DuplicateGalleryListener barToggle = new DuplicateGalleryListener(this, 0);
        FullScreenMediaAdapter adapter = getAdapter();
        // The adapter gets a copy of the cached group, so removing pages does not change the
        // cached list itself.
        adapter.mediaItems = new ArrayList(group);
        mBinding.viewPager.setAdapter(adapter);
        ((DuplicateViewModel) viewModelLazy.getValue()).galleryActivity = this;
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // A start position past the end is clamped to the last copy; for example, position 4 in a
        // group of 3 opens index 2, titled "3 / 3".
        if (startPosition >= group.size()) {
            startPosition = group.size() - 1;
        }
        // Jumps without smooth scrolling, and showPosition is called right after so the title is
        // set even if no page change is reported.
        mBinding.viewPager.setCurrentItem(startPosition, false);
        showPosition(startPosition);

        mBinding.bottomToolbar.inflateMenu(R.menu.duplicate_gallery_menu);
        mBinding.bottomToolbar.setOnMenuItemClickListener(barToggle::onMenuItemClick);
    }
}
