/*
 * Feeds ViewPager2 with fragments for the shared GalleryMediaStore list. createFragment chooses
 * the page type and records the fragment and its item by position. The static helpers look
 * fragments up in viewHolders to reload or restyle a page in place. The item count follows the
 * size of the shared list, so replacing that list changes the pager's length.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.HashMap;

/**
 * The pages of GalleryActivity: one page per item of GalleryMediaStore.items, a zoomable
 * SubsamplingGalleryFragment for a photo and a FullScreenFragment for a video or a panorama (a
 * photo at least twice as wide as high, by the NAS's width and height: its page has the panorama
 * button, shown once the NAS's information marks it as one). viewHolders keeps the page made for
 * each position, itemCache the item each page was made for.
 */
public final class GalleryPagerAdapter extends FragmentStateAdapter {
    public final GalleryActivity activity;
    /**
     * This map is created on the first createFragment, so fragmentAt returns null before any page
     * exists.
     */
    public HashMap viewHolders;
    public final HashMap itemCache = new HashMap();

    public GalleryPagerAdapter(GalleryActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /** The item at position changed: its page is made again, and a page on show shows the item again (text and image). */
    public static void updateItem(GalleryPagerAdapter adapter, int position) {
        // The cached item is dropped before the change is notified. A fragment that already has a
        // view reloads at once instead of waiting for the pager.
        adapter.itemCache.remove(position);
        adapter.notifyItemChanged(position);
        BaseDetailFragment page = adapter.fragmentAt(position);
        if (page != null && page.getView() != null) {
            page.onStartLoading();
        }
    }

    /** The selected page follows the screen's state (toolbar and bars shown or hidden). */
    public static void updateSelection(GalleryPagerAdapter adapter, int position) {
        BaseDetailFragment page = adapter.fragmentAt(position);
        if (page != null) {
            page.refreshOverlays();
        }
    }

    public final BaseDetailFragment fragmentAt(int position) {
        HashMap viewHolders = this.viewHolders;
        if (viewHolders == null) {
            return null;
        }
        return (BaseDetailFragment) viewHolders.get(position);
    }

    @Override
    public int getItemCount() {
        return GalleryMediaStore.items == null ? 0 : GalleryMediaStore.items.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BaseDetailFragment page;
        NasMedia media = (NasMedia) GalleryMediaStore.items.get(position);
        // Example: a 4000x1800 item gives 4000 >= 3600, so it gets a full-screen page, while a
        // 3000x2000 photo stays zoomable. A height of 0 never counts as a panorama, and a missing
        // item gets the zoomable page.
        if (media != null && ("video".equals(media.getMediaType()) || (media.getHeight() > 0 && media.getWidth() >= 2 * media.getHeight()))) {
            page = new FullScreenFragment();
        } else {
            page = new SubsamplingGalleryFragment();
        }
        page.setArguments(BaseDetailFragment.positionArguments(position));
        if (this.viewHolders == null) {
            this.viewHolders = new HashMap();
        }
        // This overwrites any page recorded earlier for the same position.
        this.viewHolders.put(position, page);
        this.itemCache.put(position, media);
        return page;
    }
}
