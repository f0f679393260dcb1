/*
 * An image-capture control that keeps the camera quirks, session and intrinsic zoom calculator it
 * was built with.
 */
package unnamed;

/** The torch-as-flash image capture of devices with the UseTorchAsFlashQuirk (camera-pipe-integration's UseTorchAsFlashImpl). */
public final class TorchAsFlashCapture extends ImageCaptureControl {
    public final CameraQuirks quirks;
    public final Session session;
    public final IntrinsicZoomCalculator zoom;

    public TorchAsFlashCapture(CameraQuirks quirks, Session session, IntrinsicZoomCalculator zoom) {
        this.quirks = quirks;
        this.session = session;
        this.zoom = zoom;
    }

    @Override
    public boolean useTorchAsFlash() {
        return true;
    }
}
