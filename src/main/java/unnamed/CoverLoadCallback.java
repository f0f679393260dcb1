/*
 * Handles the reply to an album detail screen's cover request. Success and failure both call
 * markLoaded first, so the loaded flag is always set. Success then shows the header and loads the
 * first cover if there is one.
 */
package unnamed;

import com.velveza.aifoto.plus.album.AlbumDetailActivity;

/**
 * Album detail's getCover reply (kind 8): the covers and count are now on the album, so the header
 * cover and count are shown; the loading dialog closes once the share setting has arrived too.
 */
public final class CoverLoadCallback implements ResultCallback3 {
    public final int kind;
    public final AlbumDetailActivity activity;

    public CoverLoadCallback(int kind, AlbumDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void markLoaded() {
        AlbumDetailActivity activity = this.activity;
        activity.coverLoaded = true;
        // The dialog closes only when the share flag is already set, so whichever of the two
        // replies comes last closes it. The null and isShowing checks skip a dialog that is absent
        // or already closed.
        if (activity.shareLoaded && activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
    }

    @Override
    public final void onResult(Object result) {
        markLoaded();
        AlbumDetailActivity activity = this.activity;
        activity.showHeader();
        // loadCover runs only when the first cover entry exists. A null list, an empty list or a
        // null first entry shows only the header.
        if (activity.album.getCovers() != null && !activity.album.getCovers().isEmpty() && activity.album.getCovers().get(0) != null) {
            activity.loadCover();
        }
    }

    @Override
    public final void onError(int code, String message) {
        markLoaded();
        LazyHolder.showError(code, this.activity, message);
    }
}
