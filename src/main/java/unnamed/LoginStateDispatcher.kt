/*
 * Coroutine body that writes one login outcome into the login state of a LoginEventSource.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.CoroutineScope

/** Posts a login's outcome to the share screen's login state (run on the main thread). */
class LoginStateDispatcher(
    private val source: LoginEventSource,
    private val event: LoginStatusEvent,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run overwrites the previous state with this event.
        source.loginState.setValue(event)
    }
}
