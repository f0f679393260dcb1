/*
 * Drives album deletion from the confirm dialog to the result. onClick shows a loading dialog and
 * sends the delete, passing a fresh kind-1 listener that receives the reply. onResult and onError
 * both close that dialog first; then onResult reloads the album lists and closes the screen, while
 * onError shows the error.
 */
package unnamed;

import android.content.DialogInterface;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;

/**
 * Deleting an album from album detail. Kind 0 is the confirm dialog's button: it sends the
 * delete with a kind-1 instance as the reply handler. Kind 1 closes the detail screen once the
 * album is gone (the album lists are told to reload), or reports the error.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener, ResultCallback3 {
    public final int kind;
    public final AlbumDetailActivity activity;

    public DeleteConfirmListener(int kind, AlbumDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlbumDetailActivity activity = this.activity;
        // The dialog is stored on the activity so that the reply listener, which is a different
        // instance, can find and close it.
        activity.progressDialog = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.loading));
        AlbumRepository.deleteAlbum(activity.album.getAlbumId(), new DeleteConfirmListener(1, activity));
    }

    public final void dismissProgress() {
        // The null and isShowing checks make this do nothing when the dialog was never made or is
        // already closed.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onResult(Object result) {
        dismissProgress();
        EventHub.getInstance().refreshAlbums();
        activity.finish();
    }

    @Override
    public final void onError(int code, String message) {
        dismissProgress();
        LazyHolder.showError(code, activity, message);
    }
}
