/*
 * Republishes the held ADM update status with its total progress replaced by the storage's current
 * value, wrapped as a "success" ResourceState.
 */
package unnamed

import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateStatusEmitter(
    private val statusHolder: ResourceState?,
    private val source: SuspendableStorage,
    private val notifier: LoginStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    // Launched as a coroutine body (LoginStateHolder.onStatusChanged); the completion is supplied
    // by the coroutine machinery.
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; all work happens in emit.
        emit()
    }

    fun emit() {
        // Without a holder or data, nothing is published; data of another type throws
        // ClassCastException.
        val previousAdm = statusHolder?.data as AdmUpdateStatus? ?: return
        val pendingCount = source.value
        // copy keeps every other field of the previous status.
        val newAdm = previousAdm.copy(totalProgress = pendingCount)
        val newStatusResult = ResourceState(newAdm, "success")
        val currentStatus = notifier.stateFlow
        currentStatus.setValue(newStatusResult)
        return
    }
}
