/*
 * Reports the outcome of a press to the node's interaction source in a single emit call. Release
 * and Cancel both wrap the given press, so collectors can pair them with it.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/**
 * No-op without interactionSource. Type 0 releases, 1 passes through, others cancel.
 */
private suspend fun ActionRunContinuation(type: Int, node: BaseGestureNode, dispatcher: PressInteraction.Press) {
    val pce = node.interactionSource ?: return
    when (type) {
        0 -> pce.emit(PressInteraction.Release(dispatcher))
        1 -> pce.emit(dispatcher)
        else -> pce.emit(PressInteraction.Cancel(dispatcher))
    }
}
