package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

/** CameraX's UseCaseConfig (U = OPTION_CAPTURE_TYPE). */
public interface ul5<T extends UseCase> extends UseCaseConfig<T> {
    Config.Option<UseCaseConfigFactory.CaptureType> U = UseCaseConfig.OPTION_CAPTURE_TYPE;
}
