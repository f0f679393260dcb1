/*
 * Finishes a passcode change once the entry is accepted: kind picks what is stored, then the
 * screen always closes with a true result. The passcode comes from the view model and is empty
 * when it holds null. Kind 0 saves it and enables the lock, kind 1 disables the lock and the
 * biometric setting, and any other kind only saves it. A null manager instance skips the enable or
 * disable call, while the static saves still run.
 */
package unnamed

import com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The last step of the passcode screen once an entry checked out (PasscodeInputHandler launches it
 * on the main dispatcher), by kind: 0 enabling (the confirmed passcode is stored and the lock turned
 * on), 1 revoking (the lock and biometrics turned off), 2 resetting (the confirmed passcode
 * stored); the screen then closes with its result.
 */
class PasscodeResultLambda(
    private val activity: LockedEditActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val passcode = activity.viewModel.passcode.value ?: ""
        val manager = PasscodeLockManager.instance
        when (kind) {
            0 -> {
                PasscodeLockManager.savePasscode(passcode)
                manager?.setPasscodeEnabled(true)
            }
            1 -> {
                manager?.setPasscodeEnabled(false)
                PasscodeLockManager.saveBiometricState(false)
            }
            else -> PasscodeLockManager.savePasscode(passcode)
        }
        LockedEditActivity.finishWithResult(activity, true)
    }
}
