package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

/** R8's name for CameraX's UseCaseConfigFactory.CaptureType values the copied code names. */
public final class wl5 {
    public static final UseCaseConfigFactory.CaptureType PREVIEW = UseCaseConfigFactory.CaptureType.PREVIEW;

    private wl5() {
    }
}
