/*
 * Chooses by kind; only kind 5 runs, and any other kind throws IllegalArgumentException. Kind 5
 * registers with the monitor before polling starts, all inside this coroutine. The polling task is
 * invoked directly with the same scope, so this coroutine ends only when the polling ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A view model's start-up coroutine, by kind. 5: the NAS update screen's view model
 * (LoginStateHolder, a LoginRequest) signs up with the NAS status monitor (LoginManager.launchLogin,
 * which adds it to the monitor's listeners), so the statuses reach its onStatusChanged; then it
 * polls the firmware update's status (SuspendLambdaTask kind 5) for the screen's progress.
 */
class ViewModelCoroutine(
    private val kind: Int,
    private val target: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val holder = target as LoginStateHolder
                (holder.repositoryLazy.value as LoginManager).launchLogin(holder)
                @Suppress("UNCHECKED_CAST")
                (SuspendLambdaTask(5, holder, null) as suspend CoroutineScope.() -> kotlin.Unit).invoke(scope)
            }
            else -> throw IllegalArgumentException("ViewModelCoroutine kind $kind")
        }
    }
}
