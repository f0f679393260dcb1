/*
 * Holds the resolution a request wants, its completer, and a declined flag. willNotProvide only
 * sets declined to true and does not touch the completer, so completing it stays the owner's job.
 */
package unnamed;

import android.util.Size;

/**
 * A camera's request for a preview surface of resolution (CameraX's SurfaceRequest as the
 * SurfaceView preview handles it): completer is completed once the surface is no longer used;
 * willNotProvide answers that no surface will come.
 */
public final class SurfaceRequestInfo {
    public final Size resolution;
    public final CameraListCallback completer;
    public boolean declined;

    public SurfaceRequestInfo(Size resolution, CameraListCallback completer) {
        this.resolution = resolution;
        this.completer = completer;
    }

    public void willNotProvide() {
        declined = true;
    }
}
