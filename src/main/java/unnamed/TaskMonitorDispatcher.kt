/*
 * A coroutine body that ignores its scope and runs every waiting share task through
 * ShareTaskRunner with the stored context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The share queue's run: sends every waiting share task, one after the other.
 */
class TaskMonitorDispatcher(private val context: Context) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShareTaskRunner.runWaitingTasks(context)
    }
}
