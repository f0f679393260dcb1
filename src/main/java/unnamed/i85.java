package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.internal.TargetConfig;

/** CameraX's TargetConfig options: B = OPTION_TARGET_CLASS, A = OPTION_TARGET_NAME. */
public final class i85 {
    public static final Config.Option<Class<?>> B = TargetConfig.OPTION_TARGET_CLASS;
    public static final Config.Option<String> A = TargetConfig.OPTION_TARGET_NAME;

    private i85() {
    }
}
