package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

/** CameraX's UseCaseConfigFactory.CaptureType values the camera code names. */
public final class wl5 {
    public static final UseCaseConfigFactory.CaptureType PREVIEW = UseCaseConfigFactory.CaptureType.PREVIEW;

    private wl5() {
    }
}
