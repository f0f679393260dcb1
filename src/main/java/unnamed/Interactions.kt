/*
 * Aliases Compose's hover, focus and drag interactions. It adds read-only origin and start
 * extension properties that return the start event an end event holds, so tracker code can pair
 * each end with the start it removes.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction

/*
 * Compose's interactions under the names the interaction trackers use (SuspendDispatchHandler
 * kind 3 keeps the active ones: hover, focus and drag, each end event removing its start event;
 * ConnectionTask and ChangedIndexCollector count hover sessions as SessionRequest/SessionUpdate).
 * origin/start name the start event an end event refers to.
 */
typealias UserInteraction = Interaction
typealias SessionRequest = HoverInteraction.Enter
typealias SessionUpdate = HoverInteraction.Exit
typealias ActiveInteraction = FocusInteraction.Focus
typealias EndedInteraction = FocusInteraction.Unfocus
typealias PressStart = DragInteraction.Start
typealias PressRelease = DragInteraction.Stop
typealias PressCancel = DragInteraction.Cancel

val HoverInteraction.Exit.origin: HoverInteraction.Enter
    get() = enter

/**
 * start and origin return the same Enter object.
 */
val HoverInteraction.Exit.start: HoverInteraction.Enter
    get() = enter

val FocusInteraction.Unfocus.origin: FocusInteraction.Focus
    get() = focus

val DragInteraction.Stop.origin: DragInteraction.Start
    get() = start

val DragInteraction.Cancel.origin: DragInteraction.Start
    get() = start
