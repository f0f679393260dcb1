package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

/** CameraX's ImageOutputConfig options: s = OPTION_MIRROR_MODE. */
public final class s72 {
    public static final Config.Option<Integer> s = ImageOutputConfig.OPTION_MIRROR_MODE;

    private s72() {
    }
}
