/*
 * Runs the login request as an async child of the given scope, stores its Deferred on the owner,
 * then turns the awaited result into a success or failure status event.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Suspend lambda that awaits result and builds LoginStatusEvent
internal class LoginResultLambda(
    private val owner: LoginController,
    private val statusCode: Int,
    private val request: LoginRequest
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        val deferred = scope.async { loginRequestBlock(request) }
        // Set before await so owner.job holds the in-flight request while this suspends.
        owner.job = deferred
        return when (val result = deferred.await()) {
            is LoginSuccess -> {
                val pair = result.value
                val loginEntity = pair.first
                loginEntity.loginByHttps = loginEntity.ipUrl.startsWith("https", false)
                LoginStatusEvent.LoginSuccess(loginEntity, pair.second, statusCode)
            }
            is FailureResult -> LoginStatusEvent.LoginFailed(result.code, request.loginInfo)
            else -> LoginStatusEvent.LoginFailed(ERROR_UNKNOWN, null)
        }
    }

    companion object {
        /**
         * Used when the result is neither type; no login info is attached then.
         */
        private const val ERROR_UNKNOWN = 9000
    }
}
