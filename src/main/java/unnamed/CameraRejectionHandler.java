/*
 * Logs a warning for each task a thread pool executor rejects; the rejected runnable is dropped
 * rather than run or rethrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        Logger.warn("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
