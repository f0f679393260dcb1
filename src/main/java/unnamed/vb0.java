package unnamed;

import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * CameraX's CameraRepository: a the lock, b the cameras by id, c the cameras being
 * released, d the deinit future, e its completer (set by CallbackRouter2 kind 14).
 */
public final class vb0 {
    public final Object a = new Object();
    public final LinkedHashMap<String, CameraInternal> b = new LinkedHashMap<>();
    public final HashSet<CameraInternal> c = new HashSet<>();
    public com.google.common.util.concurrent.ListenableFuture d;
    public ResultCompleter e;
}
