/*
 * getAndSet(null) hands a stored completer to exactly one onFrameDrawn call, even across threads,
 * so it completes once; with nothing stored the call does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The TextureView preview (CameraX's TextureViewImplementation): frameCompleter is completed when
 * the next frame is drawn (CallbackDispatcher2's last onComplete kind).
 */
public final class TextureViewHelper {
    public final AtomicReference<FutureCompleter> frameCompleter = new AtomicReference<>();

    public final void onFrameDrawn() {
        FutureCompleter completer = frameCompleter.getAndSet(null);
        if (completer != null) {
            completer.set(null);
        }
    }
}
