/*
 * Runs one of two suspending routines, chosen by mode, on the captured value. Mode 0 tracks
 * pointers in a Session and writes them into the captured TouchSubscription. Any other mode feeds
 * the captured View and the views below it to a ViewSequenceBuilder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class SignalSelectionCoroutine(
    val mode: Int,
    private val captured: Any
) {

    suspend operator fun invoke(
        scope: Any
    ): Any {
        return when (mode) {
            0 -> trackPointer(
                scope as Session,
                captured as TouchSubscription
            )
            else -> walkViewTree(
                scope as ViewSequenceBuilder,
                captured as View
            )
        }
    }

    // Follows the first pressed pointer, switching to another pressed one when it is lifted,
    // until no pointer is pressed any more.
    private suspend fun trackPointer(
        session: Session,
        subscription: TouchSubscription
    ) {
        (TimerUtil.awaitFirstPress(
            session,
            2
        )
                as TimeInfo)
            .let {
                // The first press sets the tracked id and position before the loop reads any
                // event.
                subscription.pointerId = it.id
                subscription.position = it.position
            }

        while (true) {
            val offsets = (session.awaitEvent(
                Phase.Main
            )
                    as TrackList).changes
                .filter { it.pressed }

            // Keeps the tracked pointer while it stays pressed, otherwise takes the first pressed
            // one. For example, lifting pointer 3 while 5 stays down switches tracking to 5.
            val trackWithLastPosition = offsets
                .find {
                    it.id == subscription.pointerId
                }
                ?: offsets.firstOrNull()

            trackWithLastPosition?.let {
                subscription.pointerId = it.id
                subscription.position = it.position
            }

            // Checked after the update so the last known position stays stored, and -1 marks that
            // no pointer is tracked.
            if (offsets.isEmpty()) {
                subscription.pointerId = -1L
                return
            }
        }
    }

    // Yields the view itself, then every view below it.
    private suspend fun walkViewTree(
        builder: ViewSequenceBuilder,
        view: View
    ) {
        builder.yield(view)
        if (view is ViewGroup) {
            // Only a ViewGroup has children, so a plain View yields just itself.
            builder.yieldAll(ViewTreeIterator(ViewChildIterator(2, view)))
        }
    }
}
