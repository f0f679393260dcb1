/*
 * Callback for one asynchronous sub-album request. Both outcomes first dismiss the fragment's
 * loading dialog. On success the returned list is stored in a static cache field, and then the
 * location album screen starts. On failure the code and message go to the shared error display.
 * The intent carries no extras, so the list reaches the new screen only through that static field.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;

import java.util.ArrayList;

/**
 * Reply of the albums tab's listSubalbum request for the location smart album (kind 1): the
 * places become AlbumCache.locationAlbums and the places screen opens; an error is reported on
 * the activity. The loading dialog is closed either way.
 */
public final class SubalbumResultHandler implements ResultCallback3 {
    public final int kind;
    public final AlbumListFragment fragment;
    public final FragmentActivity activity;

    public SubalbumResultHandler(int kind, AlbumListFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    public final void dismissLoading() {
        // Checks for null and for isShowing, so a dialog that was never created or is already
        // closed is left alone.
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onResult(Object result) {
        dismissLoading();
        // Unchecked cast: a result that is not an ArrayList throws ClassCastException here, after
        // the dialog is already gone.
        AlbumCache.locationAlbums = (ArrayList) result;
        Intent intent = new Intent(activity, SmartAlbumLocationActivity.class);
        // Started through the fragment, so the fragment must still be attached when the reply
        // arrives.
        fragment.startActivity(intent);
    }

    @Override
    public final void onError(int code, String message) {
        dismissLoading();
        LazyHolder.showError(code, activity, message);
    }
}
