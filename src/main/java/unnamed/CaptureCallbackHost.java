package unnamed;

import java.util.concurrent.Executor;

/** A capture session that tells capture callbacks about its captures. Reached by no code in the tree. */
public interface CaptureCallbackHost {
    void addCallback(Executor executor, ClipCallback callback);
}
