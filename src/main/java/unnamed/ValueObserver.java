/*
 * Turns each value observed from GalleryActivity's view model into screen changes, one kind per
 * observed value. Kinds 0, 1 and 7 touch the pager and kind 6 the progress dialog. Kinds 2 to 5
 * share one result path: hide progress, show any error, then act on success for 2 and 4. It writes
 * GalleryMediaStore.items and the activity's selectPosition, pagerAdapter and helper directly.
 */
package unnamed;

import android.util.SparseArray;

import com.velveza.aifoto.plus.gallery.GalleryActivity;

/**
 * GalleryActivity's observers of its view model (kind: 0 the items, 1 the page to show again, 2
 * the delete/remove result, 3 the download result, 4 the favorite/cover result, 5 the share
 * result, 6 the loading flag, 7 the toolbar's Info). A result closes the progress dialog and shows a failure; a
 * successful removal takes the item out of the gallery.
 */
public final class ValueObserver implements ResultCallback2 {
    public final GalleryActivity activity;
    public final int kind;

    public ValueObserver(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GalleryActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The adapter refreshes before the jump. The saved position is applied without
                // animation, and only while it lies inside the new item count.
                if (activity.pagerAdapter != null) {
                    activity.pagerAdapter.notifyDataSetChanged();
                }
                SparseArray items = (SparseArray) value;
                if (items != null && activity.selectPosition < items.size()) {
                    activity.getBinding().viewPager.setCurrentItem(activity.selectPosition, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // value is the position whose page is rebuilt; a null value or no adapter skips
                // it.
                if (value != null && activity.pagerAdapter != null) {
                    GalleryPagerAdapter.updateItem(activity.pagerAdapter, (Integer) value);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // The toolbar's Info: the shown page's information toggle is tapped; the request is
                // then cleared, so a new observer does not act on it again.
                if (value != null) {
                    BaseDetailFragment page = activity.pagerAdapter != null ? activity.pagerAdapter.fragmentAt(activity.selectPosition) : null;
                    if (page != null && page.getView() != null) {
                        page.performActionClick();
                    }
                    activity.getViewModel().infoVisible.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // A null value counts as not loading. A dialog is made only when none is showing,
                // so repeated true values do not stack dialogs.
                boolean loading = value != null && (Boolean) value;
                if (loading) {
                    if (activity.helper == null || !activity.helper.isShowing()) {
                        activity.helper = DialogHelper.createNoMessageProgressDialog(activity);
                    }
                } else {
                    dismissProgress(activity);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every result first closes progress. A null event ends here, and an event with a
                // code shows the error and skips the success work.
                dismissProgress(activity);
                ResultEvent event = (ResultEvent) value;
                if (event == null) {
                    return kotlin.Unit.INSTANCE;
                }
                if (event.code != null) {
                    LazyHolder.showError(event.code, activity, event.message);
                    return kotlin.Unit.INSTANCE;
                }
                if (kind == 2) {
                    // The removed item leaves the gallery; with none left the screen closes.
                    // The items are keyed by position: those after the removed one move up a place.
                    SparseArray shown = GalleryMediaStore.items;
                    SparseArray items = new SparseArray();
                    // The loop walks indexes, not keys, so it relies on keys 0..n-1. Four items
                    // with selectPosition 1 keep indexes 0, 2 and 3, which become keys 0, 1 and 2.
                    for (int i = 0; shown != null && i < shown.size(); i++) {
                        if (i != activity.selectPosition) items.put(items.size(), shown.valueAt(i));
                    }
                    GalleryMediaStore.items = items;
                    // The pages are made for positions: the pager gets new ones for the new positions.
                    activity.pagerAdapter = new GalleryPagerAdapter(activity);
                    activity.getBinding().viewPager.setAdapter(activity.pagerAdapter);
                    // The pager is replaced even when nothing is left, just before the screen
                    // closes.
                    if (items == null || items.size() == 0) {
                        activity.finish();
                        return kotlin.Unit.INSTANCE;
                    }
                    // Removing the last page moves the selection back: 3 items with selectPosition
                    // 2 leave 2, so selectPosition becomes 1, which loadPage then loads.
                    if (activity.selectPosition >= items.size()) {
                        activity.selectPosition = items.size() - 1;
                    }
                    activity.getViewModel().loadPage(activity.selectPosition);
                } else if (kind == 4) {
                    // A favorite or cover change reloads the shown item's details; kinds 3 and 5
                    // end after the error check.
                    activity.getViewModel().loadMediaDetails(activity.selectPosition);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    private static void dismissProgress(GalleryActivity activity) {
        // Skipped when there is no dialog, it is already hidden, or the activity is finishing or
        // destroyed.
        if (activity.helper != null && activity.helper.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.helper.dismiss();
        }
    }
}
