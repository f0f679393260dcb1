/*
 * Pager callback bound to one GalleryActivity. On each page selection it records the position on
 * the activity and then refreshes the activity's menu.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.gallery.GalleryActivity;

/** Page changes of GalleryActivity's pager (kind 3): the page shown becomes the selected item. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final GalleryActivity activity;

    public PageChangeCallback(int kind, GalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // This is set before the menu update below, so the activity already holds the new position
        // when that update runs.
        this.activity.selectPosition = position;
        // The load-mode items depend on the kind of the item now shown.
        GalleryActivity.updateLoadModeMenu(this.activity);
    }
}
