/*
 * Marks the held ADM update as finished. When run as a coroutine body, it republishes the holder's
 * AdmUpdateStatus on the notifier's state flow, with its total progress set to 100 and the state
 * "success".
 */
package unnamed

import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The NAS stopped reporting its ADM update (LoginStateHolder.onStatusChanged, the third status in a
 * row that is neither update nor reboot): the update screen's state shows it done, the held
 * AdmUpdateStatus at 100 % as a "success" (the form UpdateStatusEmitter posts the progress in).
 */
class AdmUpdateSuccessEmitter(
    private val statusHolder: ResourceState?,
    private val notifier: LoginStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no holder, or with null data, nothing is posted.
        val previousAdm = statusHolder?.data as AdmUpdateStatus? ?: return
        // copy keeps every other field of the previous status, so only totalProgress changes (for
        // example 40 becomes 100).
        notifier.stateFlow.setValue(ResourceState(previousAdm.copy(totalProgress = 100), "success"))
    }
}
