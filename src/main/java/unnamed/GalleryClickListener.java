/*
 * One listener class serves several GalleryActivity views, told apart by kind and then by
 * comparing the clicked view with the binding's buttons. Each bottom-button action receives a
 * one-element list, so actions built for a multi-selection work on the single photo at
 * selectPosition. Deleting needs a confirmation and reports back later through
 * GalleryRemoveCallback into the view model.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

/**
 * GalleryActivity's click listener (kind 0: the toolbar's up arrow; kind 1: the four bottom
 * buttons, which act on the item shown, as the photo grids' toolbar actions act on a selection:
 * download, share, delete on the NAS (nav_remove, labelled Delete), add to an album (nav_add_to_album)).
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final int kind;

    public GalleryClickListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity activity = this.activity;
        // Kind 0 only navigates back; every other kind goes on to the button checks.
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // Both lists are built before the clicked button is known, so each branch can take what it
        // needs: the whole items or only their ids.
        NasMedia media = GalleryViewModel.mediaAt(activity.selectPosition);
        ArrayList items = new ArrayList();
        items.add(media);
        ArrayList mediaIds = new ArrayList();
        mediaIds.add(media.getMediaId());
        GalleryBinding binding = activity.getBinding();
        // The views are compared by identity, and a view that matches none of the four buttons
        // does nothing.
        if (view == binding.downloadButton) {
            new AlbumEventManager(activity, items).onClick();
        } else if (view == binding.shareButton) {
            new ShareAction(activity, items, 1).onClick();
        } else if (view == binding.removeButton) {
            // nav_remove ("Delete"): after a confirmation the photo is deleted on the NAS
            DialogHelper.showTwoButtonDialog(activity, activity.getString(R.string.confirmation),
                    activity.getString(R.string.photo_delete_message, "1"), activity.getString(R.string.delete), (dialog, which) -> {
                        // Only the dialog's confirming button runs this. The count in the message
                        // is "1" because only the shown photo is deleted. The progress dialog is
                        // stored in activity.helper.
                        activity.helper = DialogHelper.createNoMessageProgressDialog(activity);
                        MediaService.deleteFiles(mediaIds, new GalleryRemoveCallback(activity));
                    });
        } else if (view == binding.deleteButton) {
            // nav_add_to_album: the album picker for the photo
            new AddToAlbumAction(activity, mediaIds).onClick();
        }
    }

    /** The delete's answer: posted to the view model's delete result (ValueObserver kind 2 shows it). */
    static final class GalleryRemoveCallback implements ResultCallback3, MediaDeleteListener {
        final GalleryActivity activity;

        GalleryRemoveCallback(GalleryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Object result) {
            // postValue lets the callback run on any thread, and observers receive the value on
            // the main thread.
            activity.getViewModel().deleteResult.postValue(new ResultEvent(result, "success"));
        }

        @Override
        public void onError(int code, String message) {
            activity.getViewModel().deleteResult.postValue(new ResultEvent(code, message));
        }
    }
}
