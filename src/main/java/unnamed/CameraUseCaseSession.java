/*
 * Holds the state of one camera session for its use cases: a flow that starts false and is set
 * once the session closes, and a supplier that yields the request control when asked.
 */
package unnamed;

import androidx.core.util.Supplier;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A camera opened for a set of use cases (camera-pipe's UseCaseCameraImpl): closed turns true
 * once it is closed; provider gives its request control. DeferredMenuCameraTask variant 2 only.
 */
public final class CameraUseCaseSession {
    public final MutableStateFlow<Boolean> closed = StateFlowKt.MutableStateFlow(false);
    public final Supplier<CameraControlHolder> provider;

    public CameraUseCaseSession(Supplier<CameraControlHolder> provider) {
        this.provider = provider;
    }
}
