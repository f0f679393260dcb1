/*
 * When run in a coroutine, walks the share runner's task list and calls onTransferAllCompleted on
 * each entry that is a TaskEventListener; other entries are skipped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Tells the share listeners that the share queue is done.
 */
class ShareTaskAllFinishedDispatcher : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (listener in ShareTaskRunner.getTaskList()) {
            ((listener as Any) as? TaskEventListener)?.onTransferAllCompleted()
        }
    }
}
