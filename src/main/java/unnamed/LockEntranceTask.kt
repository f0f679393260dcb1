/*
 * Drives a four-digit passcode entry as a small state machine. inputDigit collects digits, and the
 * fourth digit dispatches on status and step; each outcome clears the typed digits and posts an
 * event that the screen reacts to. The new passcode is kept privately between its entry and its
 * confirmation. LiveData values are set directly, so these calls belong on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the passcode screen: the flow it runs (status: enable, revoke or reset the passcode),
 * the step of that flow (0 the current or first passcode, 1 a new one, 2 the confirmation), the
 * digits typed so far, and the outcome of each completed entry (event).
 */
class LockEntranceTask : ViewModel() {
    @JvmField
    var status: String = STATUS_VERIFY
    @JvmField
    var step: Int = 0
    val passcode = MutableLiveData("")
    val event = MutableLiveData<Int>()

    private var newPasscode: String? = null

    /** Adds one digit; the fourth digit completes the entry of the current step. */
    fun inputDigit(digit: String) {
        val current = passcode.value ?: ""
        // Digits after a full entry are ignored. Every completion clears passcode, so the next
        // entry starts from empty.
        if (current.length >= PASSCODE_LENGTH) return
        val code = current + digit
        passcode.value = code
        if (code.length == PASSCODE_LENGTH) onEntryComplete(code)
    }

    private fun onEntryComplete(code: String) {
        val manager = PasscodeLockManager.instance
        // Any status without a branch, including the initial STATUS_VERIFY, ends with EVENT_WRONG.
        when (status) {
            STATUS_ENABLE -> when (step) {
                // In the enable flow, step 0 stores the code and jumps straight to the
                // confirmation step 2. A matching second entry saves the code and enables the
                // lock.
                0 -> nextStep(2, code)
                else -> confirm(code) {
                    PasscodeLockManager.savePasscode(code)
                    manager?.setPasscodeEnabled(true)
                }
            }
            STATUS_REVOKE -> {
                // The revoke flow checks the code in a single step; a missing manager counts as a
                // wrong code.
                if (manager != null && manager.verifyPasscode(code)) {
                    manager.setPasscodeEnabled(false)
                    PasscodeLockManager.saveBiometricState(false)
                    finishWith(EVENT_DONE)
                } else {
                    finishWith(EVENT_WRONG)
                }
            }
            STATUS_RESET -> when (step) {
                0 -> if (manager != null && manager.verifyPasscode(code)) {
                    // The old passcode was right. Passing null keeps newPasscode as it is, and
                    // step 1 then asks for the new passcode.
                    nextStep(1, null)
                } else {
                    finishWith(EVENT_WRONG)
                }
                1 -> nextStep(2, code)
                else -> confirm(code) { PasscodeLockManager.savePasscode(code) }
            }
            else -> finishWith(EVENT_WRONG)
        }
    }

    /** Clears the digits typed so far (a back press on the passcode screen). */
    fun clearInput() {
        passcode.value = ""
    }

    private fun nextStep(next: Int, entered: String?) {
        if (entered != null) newPasscode = entered
        step = next
        passcode.value = ""
        event.value = EVENT_NEXT_STEP
    }

    private fun confirm(code: String, save: () -> kotlin.Unit) {
        if (code == newPasscode) {
            save()
            finishWith(EVENT_DONE)
        } else {
            // The two entries differ: the new passcode is asked for again.
            newPasscode = null
            // Reset goes back to the new-passcode step instead of checking the old passcode again,
            // while enable starts over from step 0. For example, reset with 1234 and then 1243
            // lands on step 1.
            step = if (status == STATUS_RESET) 1 else 0
            finishWith(EVENT_MISMATCH)
        }
    }

    private fun finishWith(result: Int) {
        // Digits are cleared before the event is set, so an observer of event already sees an
        // empty entry.
        passcode.value = ""
        event.value = result
    }

    companion object {
        const val PASSCODE_LENGTH = 4
        const val STATUS_VERIFY = "LOCK_ENTRANCE_STATUS_VERIFY"
        const val STATUS_ENABLE = "LOCK_ENTRANCE_STATUS_ENABLE"
        const val STATUS_REVOKE = "LOCK_ENTRANCE_STATUS_REVOKE"
        const val STATUS_RESET = "LOCK_ENTRANCE_STATUS_RESET"

        const val EVENT_DONE = 0
        const val EVENT_WRONG = 1
        const val EVENT_MISMATCH = 2
        const val EVENT_NEXT_STEP = 3
    }
}
