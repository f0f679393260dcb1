package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A view model's start-up coroutine, by kind. 5: the NAS update screen's view model
 * (LoginStateHolder, a LoginRequest) signs up with the NAS status monitor (LoginManager.launchLogin,
 * which adds it to the monitor's listeners), so the statuses reach its onStatusChanged.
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
            }
            else -> throw IllegalArgumentException("ViewModelCoroutine kind $kind")
        }
    }
}
