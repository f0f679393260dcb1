/*
 * Handles values observed by a GalleryActivity; the kind, fixed at construction, picks which
 * stream it handles: a loading flag, the media list, a single page refresh, a detail action, a
 * photo removal, an action that leaves the screen on success, or a landscape flag. Each case works
 * on shared activity state: the pager adapter, which may still be null, selectPosition, the
 * progress dialog kept in helper, and the static GalleryMediaStore.items array. Failed
 * MediaResource values go to ErrorReporter with their error code and detail, and every call
 * returns Unit.
 */
package unnamed;

import android.app.Dialog;
import android.util.SparseArray;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;

public final class GalleryObserver implements ResultCallback2 {
    public final int kind;
    public final GalleryActivity activity;

    public GalleryObserver(GalleryActivity activity, int classId) {
        this.kind = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object any) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 passes the Boolean to the view model's loading state; a null value fails the
            // not-null check.
            case 0 -> {
                Boolean it = (Boolean) any;
                int ignored = GalleryActivity.DEFAULT_SELECT_POSITION;
                GalleryViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNull(it);
                viewModel.setLoading(it);
                return unit;
            }
            // Kind 1: a success that carries data replaces the page set, while other statuses
            // either refresh one page or report an error.
            case 1 -> {
                MediaResource mediaListResource = (MediaResource) any;
                int ignored = GalleryActivity.DEFAULT_SELECT_POSITION;
                Intrinsics.checkNotNullParameter(mediaListResource, "mediaListResource");
                if (mediaListResource.isSuccess()) {
                    SparseArray data = (SparseArray) mediaListResource.data;
                    if (data != null) {
                        GalleryPagerAdapter adapter = activity.pagerAdapter;
                        // Without an adapter the new array is not stored, but the pager still
                        // moves to selectPosition.
                        if (adapter != null) {
                            GalleryMediaStore.items = data;
                            // The adapter's cache is emptied before notifyDataSetChanged, so the
                            // rebind runs after the old entries are gone.
                            adapter.itemCache.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Jumps straight to the remembered position with smooth scrolling off; for
                        // example, selectPosition 4 shows the fifth page.
                        activity.getBinding().viewPager.setCurrentItem(activity.selectPosition, false);
                    }
                } else {
                    // An 'updated' status refreshes only the selected page; a loading status or
                    // any other non-error status is ignored.
                    if (mediaListResource.status.equals("updated")) {
                        GalleryPagerAdapter adapter = activity.pagerAdapter;
                        if (adapter != null) {
                            GalleryPagerAdapter.updateItem(adapter, activity.selectPosition);
                        }
                    } else if (mediaListResource.isError()) {
                        ErrorReporter.show(mediaListResource.errorCode, activity, mediaListResource.errorDetail);
                    }
                }
                return unit;
            }
            case 2 -> {
                // Kind 2 refreshes the page at the given position; a null value fails on unboxing,
                // and nothing happens when there is no adapter.
                int position = (Integer) any;
                GalleryPagerAdapter adapter = activity.pagerAdapter;
                if (adapter != null) {
                    GalleryPagerAdapter.updateItem(adapter, position);
                }
                return unit;
            }
            case 3 -> {
                MediaResource voidResource = (MediaResource) any;
                int ignored = GalleryActivity.DEFAULT_SELECT_POSITION;
                Intrinsics.checkNotNullParameter(voidResource, "voidResource");
                // Kind 3 dismisses any showing progress dialog first, whatever the outcome, and
                // then a success reloads details for selectPosition.
                Dialog dialog = activity.helper;
                if (dialog != null && dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog shownDialog = activity.helper;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                if (voidResource.isSuccess()) {
                    activity.getViewModel().loadMediaDetails(activity.selectPosition);
                } else if (voidResource.isError()) {
                    ErrorReporter.show(voidResource.errorCode, activity, voidResource.errorDetail);
                }
                return unit;
            }
            case 4 -> {
                // Kind 4 follows a removal through its loading, success and error states, using
                // the one progress dialog for all three.
                MediaResource voidResource = (MediaResource) any;
                int ignored = GalleryActivity.DEFAULT_SELECT_POSITION;
                Intrinsics.checkNotNullParameter(voidResource, "voidResource");
                if (voidResource.isSuccess()) {
                    Dialog dialog = activity.helper;
                    if (dialog != null && dialog.isShowing()) {
                        androidx.appcompat.app.AppCompatDialog shownDialog = activity.helper;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    GalleryPagerAdapter adapter = activity.pagerAdapter;
                    if (adapter != null) {
                        // Only a single removal is signalled, so later pages shift down by one;
                        // for example, removing page 2 of 5 leaves pages 0 to 3.
                        adapter.notifyItemRemoved(activity.selectPosition);
                    }
                    activity.getViewModel();
                    // Removing the last item leaves nothing to show, so the activity closes; the
                    // check reads the shared static array, not the adapter.
                    if (GalleryMediaStore.items.size() == 0) {
                        activity.finish();
                    }
                } else {
                    if (voidResource.status.equals("loading")) {
                        Dialog dialog = activity.helper;
                        // A dialog is created only when none is showing, so repeated loading
                        // updates do not stack dialogs.
                        if (dialog == null || !dialog.isShowing()) {
                            activity.helper = DialogHelper.showProgress(activity, activity.getString(R.string.photo_removing));
                        }
                    } else if (voidResource.isError()) {
                        Dialog dialog = activity.helper;
                        if (dialog != null && dialog.isShowing()) {
                            androidx.appcompat.app.AppCompatDialog shownDialog = activity.helper;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                        }
                        ErrorReporter.show(voidResource.errorCode, activity, voidResource.errorDetail);
                    }
                }
                return unit;
            }
            case 5 -> {
                // Kind 5 dismisses the dialog, and on success leaves the screen through the
                // back-press dispatcher, so registered back callbacks run as they would for a real
                // back press.
                MediaResource voidResource = (MediaResource) any;
                int ignored = GalleryActivity.DEFAULT_SELECT_POSITION;
                Intrinsics.checkNotNullParameter(voidResource, "voidResource");
                Dialog dialog = activity.helper;
                if (dialog != null && dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog shownDialog = activity.helper;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                if (voidResource.isSuccess()) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else if (voidResource.isError()) {
                    ErrorReporter.show(voidResource.errorCode, activity, voidResource.errorDetail);
                }
                return unit;
            }
            default -> {
                // Any other kind: false hides the system UI, true leaves it unchanged, and a null
                // value fails on unboxing.
                Boolean isAlwaysLandscape = (Boolean) any;
                int ignored = GalleryActivity.DEFAULT_SELECT_POSITION;
                if (!isAlwaysLandscape) {
                    activity.hideSystemUi();
                }
                return unit;
            }
        }
    }
}
