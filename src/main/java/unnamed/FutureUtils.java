/*
 * Wraps a plain value in a CameraX future that is already done, so get() returns the value without
 * waiting.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Future helpers (Guava's Futures): a future already completed with a value. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }
}
