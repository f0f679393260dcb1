/*
 * Carries out one action picked by caseIndex, casting target and payload to the types that case
 * expects. On a map click, case 17 shows the media info on the subsampling page, case 10 opens the
 * media location from the fragment's activity, and other cases do nothing. On an image-available
 * notice, only case 13 acts, forwarding the notice.
 */
package unnamed;

/**
 * An action bound to a screen and its data (caseIndex picks the screen): the info panel map's
 * click of the full-screen page (10) and of the subsampling page (17) show where the media was
 * taken; the other roles are given by the screens that make it.
 */
public final class MarkerAction implements com.google.android.gms.maps.GoogleMap.OnMapClickListener, CameraImageListener {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public MarkerAction(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    /** The info panel's map was tapped (10: the full-screen page, 17: the subsampling page): the place opens in a maps app. */
    @Override
    public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
        // A case whose target or payload is not of the cast type fails with ClassCastException at
        // this point.
        if (this.caseIndex == 17) {
            ((SubsamplingGalleryFragment) this.target).showMediaInfo((com.velveza.aifoto.plus.photo.beans.MediaInfo) this.payload);
        } else if (this.caseIndex == 10) {
            MediaLocation.open(((androidx.fragment.app.Fragment) this.target).getActivity(),
                    (com.velveza.aifoto.plus.photo.beans.MediaInfo) this.payload);
        }
    }

    /**
     * Kind 13: an image-available listener set through ObjectWrapper2's reader (target); the
     * listener (payload) is told that the wrapping reader has an image (CameraX
     * NoMetadataImageReader's forwarding listener).
     */
    @Override
    public void onImageAvailable(CameraImageReader reader) {
        // Passes target rather than the reader that fired, so the listener sees the wrapping
        // reader.
        if (this.caseIndex == 13) {
            ((CameraImageListener) this.payload).onImageAvailable((CameraImageReader) this.target);
        }
    }
}
