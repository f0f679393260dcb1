/*
 * accept forwards the latency to the sheet's callback, then hides the sheet; if behavior is null,
 * the sheet stays as it is.
 */
package unnamed

/**
 * Takes the latency picked in the latency sheet: tells the sheet's caller and closes the sheet.
 */
class BooleanConsumer(val kind: Int, val sheet: LatencyBottomSheetDialog) {
    fun accept(latency: Long) {
        sheet.callback.invoke(latency)
        // State 5 is BottomSheetBehavior.STATE_HIDDEN, which closes the sheet.
        sheet.behavior?.state = 5
    }
}
