/*
 * Runs the change-password submission as a suspend function started by hand from a Function2, so
 * Java can launch it. Every path through submit ends after emitting exactly one event on
 * viewModel.loginEvents.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.password.model.PasswordException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Submits the new password of the change-password screen (launched as a coroutine block): the
 * rules are checked first (a broken rule is reported with its code), then the password is set
 * with the pending login's change sid (act=set_by_sid; count_server = [disconnectOthers]). The
 * outcome goes to the screen through the view model's login events: the ApiResult of a refusal,
 * or a success. [password] is the current password the old-password dialog carried (checked first
 * with act=verify); the new password is the one typed (username, the field the rules check).
 */
class ValidateCoroutine(
    private val viewModel: PasswordViewModel,
    private val password: String?,
    private val disconnectOthers: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { submit() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun submit() {
        try {
            viewModel.validateUsername()
        } catch (e: PasswordException) {
            // A broken rule stops before any network call, and its code goes out with an empty
            // message.
            viewModel.loginEvents.tryEmit(ApiResult(e.code, ""))
            return
        }
        val repository = LegacyAuthRepository()
        // The dialog's password is the current one: it is checked (act=verify), and the new password
        // is the one typed (username).
        if (password != null) {
            val checked = repository.verifyCurrentPassword(password)
            if (checked is ApiResult) {
                viewModel.loginEvents.tryEmit(checked)
                return
            }
        }
        // The last argument is fixed at false. Anything that is not an ApiResult counts as success
        // and carries viewModel.padding.
        val result = repository.keepCurrentPassword(viewModel.username, disconnectOthers, false)
        if (result is ApiResult) {
            viewModel.loginEvents.tryEmit(result)
        } else {
            viewModel.loginEvents.tryEmit(ConnectionResultSuccess(viewModel.padding))
        }
    }
}
