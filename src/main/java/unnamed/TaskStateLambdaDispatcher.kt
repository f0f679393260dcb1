/*
 * A coroutine body that ignores its scope and closes ShareTaskRunner's NAS logins.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * After the share queue was stopped: the share runner's NAS logins are closed.
 */
class TaskStateLambdaDispatcher : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShareTaskRunner.closeLogins()
    }
}
