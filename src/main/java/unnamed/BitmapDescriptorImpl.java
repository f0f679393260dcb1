/*
 * One class with a kind tag and an untyped target. Each method assumes the kind that uses it and
 * casts target to match, so a target of another type makes that cast throw. onResult and onError
 * test only for kind 6, and toResolvedFeatureGroup tests no kind at all.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Several small roles under one name, picked by kind; the kind chooses what target means:
 * <ul>
 * <li>0 (the one-argument form with an object): a map marker's icon, target is its wrapped bitmap
 * descriptor (Maps' BitmapDescriptor(IObjectWrapper));</li>
 * <li>1: a resolved camera feature group, target the features found to work together (a collection
 * of CameraX GroupableFeature), read as CameraX's ResolvedFeatureGroup by
 * {@link #toResolvedFeatureGroup()} (MultiRoleHandler.resolveFeatureGroup).</li>
 * </ul>
 * Kinds 5 (AddToAlbumActivity's add result) and 6 (AlbumDetailActivity's album list) are the
 * ResultCallback3 below; 17 is PoolConfig's cache limiter.
 */
public final class BitmapDescriptorImpl implements ResultCallback3 {
    public final int kind;
    public final Object target;

    public BitmapDescriptorImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public BitmapDescriptorImpl(int kind) {
        // Leaves target null, so none of the methods that read target suit an instance built this
        // way.
        this(kind, null);
    }

    /** A map icon wrapping the descriptor object. */
    public BitmapDescriptorImpl(Object wrapped) {
        this(0, wrapped);
    }

    /** Kind 1: the features as CameraX's resolved feature group. */
    public final ResolvedFeatureGroup toResolvedFeatureGroup() {
        // The features are copied into a new LinkedHashSet, which drops duplicates but keeps
        // first-seen order; later changes to target's collection do not reach this set.
        return new ResolvedFeatureGroup(new LinkedHashSet((Collection) this.target));
    }

    /**
     * Kind 5, AddToAlbumActivity's add result (the items were added to an existing album): as the
     * create-and-add result (ShareCallback kind 4), the progress dialog goes, the screen returns
     * 1029 with add_result and the number of items, and finishes. Kind 6, AlbumDetailActivity's
     * album reload after its share setting changed: the loading dialog closes once the cover has
     * loaded too, and the album list is replaced.
     */
    @Override
    public final void onResult(Object result) {
        // shareLoaded is recorded whether or not the cover is done. The dialog is dismissed here
        // only when coverLoaded is already true.
        if (this.kind == 6) {
            com.velveza.aifoto.plus.album.AlbumDetailActivity activity = (com.velveza.aifoto.plus.album.AlbumDetailActivity) this.target;
            activity.shareLoaded = true;
            if (activity.coverLoaded) {
                android.app.Dialog confirmDialog = activity.confirmDialog;
                // isShowing guards dismiss, so a dialog that was never created or is already
                // closed is left alone.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
            }
            // The album list is replaced even when the dialog stays open; the repository's
            // tertiary list must be an ArrayList for this cast.
            AlbumCache.albums = (java.util.ArrayList) AlbumRepository.getInstance().tertiary;
            return;
        }
        // Every kind other than 6 reaches this point, so target must be an AddToAlbumActivity.
        com.velveza.aifoto.plus.album.AddToAlbumActivity activity = (com.velveza.aifoto.plus.album.AddToAlbumActivity) this.target;
        android.app.Dialog dialog = activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("add_result", true);
        intent.putExtra("add_result_count", activity.mediaIds.size());
        // The result is set before finish so that it reaches the calling screen; add_result_count
        // is the size of mediaIds, for example 3 for three ids.
        activity.setResult(1029, intent);
        activity.finish();
    }

    /** Kinds 5 and 6: a failure is shown (kind 5 also dismisses its progress dialog). */
    @Override
    public final void onError(int code, String message) {
        // Kind 6 shows the error on the album screen through ErrorReporter. Every other kind goes
        // to AddToAlbumActivity's helper with the same code and message.
        if (this.kind == 6) {
            ErrorReporter.showError(code, (com.velveza.aifoto.plus.album.AlbumDetailActivity) this.target, message);
            return;
        }
        com.velveza.aifoto.plus.album.AddToAlbumActivity.showErrorAndDismiss(
                (com.velveza.aifoto.plus.album.AddToAlbumActivity) this.target, code, message);
    }
}
