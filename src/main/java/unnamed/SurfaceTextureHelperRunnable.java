/*
 * Runnable that calls one of four static SurfaceTextureHelper methods on a stored helper. The
 * method is chosen by an action code fixed at construction, so one class can be posted for several
 * operations.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureHelperRunnable implements Runnable {
    public final int action;
    public final SurfaceTextureHelper helper;

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        SurfaceTextureHelper helper = this.helper;

        switch (action) {
            case 0:
                SurfaceTextureHelper.c(helper);
                return;
            case 1:
                SurfaceTextureHelper.b(helper);
                return;
            case 2:
                SurfaceTextureHelper.a(helper);
                return;
            // Any action other than 0, 1 or 2 calls g.
            default:
                SurfaceTextureHelper.g(helper);
                return;
        }
    }

    public SurfaceTextureHelperRunnable(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.action = i;
        this.helper = surfaceTextureHelper;
    }
}
