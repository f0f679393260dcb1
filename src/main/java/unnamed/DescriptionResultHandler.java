/*
 * Receives the outcome of saving a media description and updates the description screen through
 * the activity's public progressBar field. Every path hides that bar first. Success, through
 * either callback interface, finishes the activity. Failure passes the code, the activity and the
 * message to LazyHolder.showError and leaves the screen open.
 */
package unnamed;

import android.view.View;

import com.velveza.aifoto.plus.photo.DescriptionActivity;

/**
 * The answer to the description screen's act=setMediaDesc (its OK menu item, CallbackRouter2):
 * the progress bar goes away; a saved description closes the screen, a refused one shows the NAS's
 * error and keeps the text for another try.
 */
public final class DescriptionResultHandler implements ApiCallbackB, ResultCallback3 {
    public final DescriptionActivity activity;

    public DescriptionResultHandler(DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The null check lets the handler still finish, or report, when the screen has no progress
        // bar set.
        if (this.activity.progressBar != null) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
        this.activity.finish();
    }

    /** The reply handler's success ("success", ResultCallbackAdapter kind 10): as onSuccess. */
    @Override
    public void onResult(Object result) {
        onSuccess(result);
    }

    @Override
    public void onError(int code, String message) {
        if (this.activity.progressBar != null) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
        LazyHolder.showError(code, this.activity, message);
    }
}
