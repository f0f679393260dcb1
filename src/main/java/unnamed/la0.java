package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** CameraX's CameraInternal as CameraRepository releases it: release gives the release future. */
public interface la0 {
    ListenableFuture<Object> release();
}
