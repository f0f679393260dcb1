/*
 * Forwards execute unchanged. For a wrapped ExecutorService, shutdown lets queued commands finish
 * but rejects new ones, so execute after close throws RejectedExecutionException; close does
 * nothing to other executors.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * An executor handed out by a provider (MediaInfoFormatter.get, the camera components): runs
 * commands on [executor]; closing it shuts down an executor service it wraps.
 */
class ExecutorWrapper(@JvmField val executor: Executor) : Executor, ClosableResource {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }
}
