/*
 * Routes the outcome of a delete to one of two screens, chosen by kind. Kind 16 casts target to
 * DuplicateActivity; any other kind casts it to DuplicateViewModel and reaches the gallery through
 * its galleryActivity field. Both onResult and onError close the open dialog first. Errors are
 * shown through LazyHolder. On the view-model path, a null gallery skips the screen work, but
 * albums are still refreshed after a success.
 */
package unnamed;

import android.app.Dialog;

import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;

/**
 * Hears the outcome of a media delete (SpanCache.deleteMedia hands it to the reply). Kind 16: the
 * duplicate finder's multi-delete (target DuplicateActivity): the loading dialog closes, select
 * mode ends and the duplicates are scanned again. Kind 17: the duplicate gallery's single delete
 * (target the DuplicateViewModel, its deleteCallback): the gallery's progress dialog closes, the
 * deleted copy leaves the pager (the screen closes when none is left) and the finder, marked changed,
 * rescans when it shows again.
 * A failure closes the dialog and shows the error.
 */
public final class MediaDeleteCallback implements MediaDeleteListener, ResultCallback3 {
    public final int kind;
    public final Object target;

    public MediaDeleteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private static void dismiss(Dialog dialog) {
        // Acts only on a dialog that exists and is showing, so an outcome arriving after the
        // dialog has gone does nothing here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 16: {
                DuplicateActivity activity = (DuplicateActivity) this.target;
                dismiss(activity.loadingDialog);
                activity.setSelectModeEnabled(false);
                activity.startScan();
                return;
            }
            // Every kind other than 16 lands here, so any other target type fails on the
            // DuplicateViewModel cast.
            default: {
                DuplicateViewModel viewModel = (DuplicateViewModel) this.target;
                DuplicateGalleryActivity gallery = viewModel.galleryActivity;
                if (gallery != null) {
                    dismiss(gallery.progressDialog);
                    FullScreenMediaAdapter adapter = gallery.getAdapter();
                    if (adapter.mediaItems != null) {
                        // Removes whatever NasMediaCache.duplicateFile holds, so that field must
                        // still name the deleted copy when the reply arrives; remove drops the
                        // first equal item.
                        adapter.mediaItems.remove(NasMediaCache.duplicateFile);
                        adapter.notifyDataSetChanged();
                    }
                    gallery.onItemsChanged();
                    // The count is checked after the removal, so deleting the last copy closes the
                    // gallery.
                    if (adapter.getItemCount() == 0) {
                        gallery.finish();
                    }
                }
                // the finder under the gallery (a screen of its own view model) scans again on its resume
                EventHub.getInstance().refreshAlbums();
                return;
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        switch (this.kind) {
            case 16: {
                DuplicateActivity activity = (DuplicateActivity) this.target;
                dismiss(activity.loadingDialog);
                LazyHolder.showError(code, activity, message);
                return;
            }
            default: {
                DuplicateGalleryActivity gallery = ((DuplicateViewModel) this.target).galleryActivity;
                if (gallery != null) {
                    dismiss(gallery.progressDialog);
                    LazyHolder.showError(code, gallery, message);
                }
                return;
            }
        }
    }
}
