/*
 * Only a change to STATE_HIDDEN acts: the DialogFragment is dismissed, so its dialog closes along
 * with the hidden sheet. Slide offsets and every other state are ignored.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Closes a bottom sheet (the latency sheet, kind 1, or the notification rule sheet, kind 2) once
 * the user swipes it away.
 */
class BottomSheetStateCallback(val kind: Int, val sheet: DialogFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Only the hidden state matters here.
    }
}
