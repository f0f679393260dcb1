/*
 * Reacts to the passcode screen's view-model values, with kind choosing the reaction. Kinds 0 and
 * 1 take the typed digits; any other kind takes an entry event. Kind 0 redraws the four indicator
 * dots and kind 1 clears a shown error. The event kind finishes the screen, shows an error or
 * flips the header to the next step. Both showError and the next-step case end in resetViews,
 * either after the flip or after a three-second delay.
 */
package unnamed

import com.velveza.libraryasustorpasscodelock.R
import com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity

/**
 * The observers of the passcode edit screen (LockedEditActivity), by [kind]:
 * 0 (the digits typed): one indicator dot lit per digit;
 * 1 (the digits typed): the first digit after an error clears the error and shows the prompt;
 * 2 (the outcome of an entry, LockEntranceTask's events): done ends the screen with OK; a wrong
 * passcode or two entries that differ show their error on the flipped header; the next step flips
 * the header and shows the prompt of that step.
 */
class PasscodeObserver(private val activity: LockedEditActivity, private val kind: Int) : DataCallback {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // A null string counts as no digits: with three digits typed, the first three dots
                // are enabled and the fourth is not.
                val length = (obj as String?)?.length ?: 0
                val indicator = activity.binding.indicator
                indicator.dot1.isEnabled = length >= 1
                indicator.dot2.isEnabled = length >= 2
                indicator.dot3.isEnabled = length >= 3
                indicator.dot4.isEnabled = length >= 4
            }
            1 -> {
                val typed = obj as String?
                if (!typed.isNullOrEmpty() && !activity.binding.header.message.isEnabled) {
                    activity.resetViews()
                }
            }
            else -> when (obj as Int?) {
                LockEntranceTask.EVENT_DONE -> LockedEditActivity.finishWithResult(activity, true)
                LockEntranceTask.EVENT_WRONG -> showError(R.string.lib_passcode_lock_label_wrong_passcode)
                LockEntranceTask.EVENT_MISMATCH ->
                    showError(R.string.lib_passcode_lock_error_passcode_not_matched_please_enter_again)
                LockEntranceTask.EVENT_NEXT_STEP ->
                    activity.startFlipAnimation(activity.binding.header.icon, ResetViews(activity))
            }
        }
        return kotlin.Unit
    }

    private fun showError(message: Int) {
        val header = activity.binding.header
        header.message.setText(message)
        // Disabling both message and icon marks the error state that kind 1 checks for.
        header.message.isEnabled = false
        header.icon.isEnabled = false
        // As on the verify screen, the error shows for three seconds (or until a digit is typed,
        // kind 1) before the prompt comes back.
        activity.startFlipAnimation(header.icon, object : SyncTask {
            override fun invoke() {
                header.message.postDelayed({ activity.resetViews() }, 3000L)
            }
        })
    }

    /** Shows the prompt of the current step once the header has flipped. */
    private class ResetViews(private val activity: LockedEditActivity) : SyncTask {
        override fun invoke() {
            activity.resetViews()
        }
    }
}
