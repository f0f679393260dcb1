/*
 * State only, with no methods: cameras keeps insertion order. CameraShutdownTask changes
 * releasingCameras and the deinit future and completer only inside synchronized(lock), and it
 * nulls both deinit fields once the releasing set empties.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * CameraX's CameraRepository: the lock, the cameras by id, the cameras being released, the deinit
 * future and its completer (set by CallbackRouter2 kind 14).
 */
public final class CameraRepository {
    public final Object lock = new Object();
    public final LinkedHashMap<String, CameraInternal> cameras = new LinkedHashMap<>();
    public final HashSet<CameraInternal> releasingCameras = new HashSet<>();
    public com.google.common.util.concurrent.ListenableFuture deinitFuture;
    public ResultCompleter deinitCompleter;
}
