/*
 * Each instance collects exactly one PasswordViewModel flow, chosen by kind, and applies every
 * emission to the activity's views and dialogs. The collection suspends for as long as its scope
 * lives, so invoke does not return while it runs. Kinds 4, 5 and 7 share showStepResult. Every
 * kind other than 1 to 7 collects the action event flow.
 */
package unnamed

import android.widget.Toast
import com.velveza.libraryasustorlogin.R
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The eight observers PasswordChangeActivity starts in its lifecycle scope, one per state or event
 * stream of PasswordViewModel (kind 1 to 8):
 * 1 overall result: the apply button is enabled only for Success(true);
 * 2 the new password's rule check and 3 the confirmation check: the field shows the error text;
 * 4, 5 and 7 the results of the password service steps, 8 the result of the change itself: the
 *   loading dialog ends, an error shows the error dialog, a changed password ends the screen;
 * 6 the time-out event of the change session.
 */
class ObserveCoroutine(
    private val activity: PasswordChangeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        when (kind) {
            // Any other emission, including Success(false) or a value of another type, disables
            // the button again.
            1 -> viewModel.resultStateFlow.collect { result ->
                activity.getBinding().applyButton.isEnabled =
                    result is ConnectionResultSuccess && result.value == true
            }
            2 -> viewModel.isConnectedFlow.collect { result ->
                val field = activity.getBinding().passwordEdittext
                // A field that is still empty shows no error. A non-error result, or clearing the
                // field, sets the error to null and removes the message.
                field.error = if (result is ApiResult && !field.text.isNullOrEmpty())
                    ErrorMessages.getErrorMessage(activity, result.errorCode) else null
            }
            3 -> viewModel.isRelayReadyFlow.collect { result ->
                val field = activity.getBinding().passwordConfirmEdittext
                field.error = if (result is ApiResult && !field.text.isNullOrEmpty())
                    ErrorMessages.getErrorMessage(activity, result.errorCode) else null
            }
            4 -> viewModel.isRtcReadyFlow.collect { showStepResult(it) }
            5 -> viewModel.isCheckingFlow.collect { showStepResult(it) }
            6 -> viewModel.uiEventFlow.collect { event ->
                if (event is ConnectionResultSuccess && event.value == true) {
                    PasswordChangeActivity.dismissLoadingDialog(activity)
                    Toast.makeText(activity, R.string.lib_velveza_login_error_password_change_timeout, Toast.LENGTH_LONG).show()
                    activity.finish()
                }
            }
            7 -> viewModel.listStateFlow.collect { showStepResult(it) }
            else -> viewModel.actionEventFlow.collect { event ->
                PasswordChangeActivity.dismissLoadingDialog(activity)
                when (event) {
                    is ConnectionResultSuccess -> {
                        Toast.makeText(activity, R.string.lib_velveza_login_msg_password_has_been_changed, Toast.LENGTH_LONG).show()
                        // The result is set before finish, so the caller receives RESULT_OK.
                        activity.setResult(android.app.Activity.RESULT_OK)
                        activity.finish()
                    }
                    is ApiResult -> PasswordChangeActivity.showErrorDialog(activity, event.errorCode, event.message)
                }
            }
        }
    }

    /**
     * An ApiResult closes the loading dialog, then shows its code and message. Success(true) only
     * closes the dialog. Success(false) and any other value leave the loading dialog showing.
     */
    private fun showStepResult(result: Any?) {
        when (result) {
            is ApiResult -> {
                PasswordChangeActivity.dismissLoadingDialog(activity)
                PasswordChangeActivity.showErrorDialog(activity, result.errorCode, result.message)
            }
            is ConnectionResultSuccess -> if (result.value == true) PasswordChangeActivity.dismissLoadingDialog(activity)
        }
    }
}
