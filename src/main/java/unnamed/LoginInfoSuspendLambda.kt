/*
 * Runs a login step for a DownloadController: kinds 0 and 1 pass its loginInfo to
 * TaskStateFlow.processLoginInfo only while taskState is non-null, and all other kinds pass it
 * unconditionally.
 */
package unnamed

public class LoginInfoSuspendLambda(val receiver: DownloadController, val i: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (i) {
            0, 1 -> {
                if (receiver.taskState != null) {
                    val login = receiver.loginInfo
                    TaskStateFlow.processLoginInfo(login)
                }
            }

            else -> {
                val loginValue = receiver.loginInfo
                TaskStateFlow.processLoginInfo(loginValue)
            }
        }
    }
}
