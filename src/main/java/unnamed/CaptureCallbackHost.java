/*
 * Callbacks registered through addCallback run on the executor passed with them.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A capture session that tells capture callbacks about its captures. */
public interface CaptureCallbackHost {
    void addCallback(Executor executor, ClipCallback callback);
}
