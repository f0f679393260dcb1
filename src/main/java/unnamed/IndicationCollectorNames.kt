/*
 * Gives coroutine and interaction types local names and adds a draw node for interaction feedback.
 * cancelWithException and awaitJoin are thin Job extensions, and IntCounter is a mutable int cell.
 * ToggleTarget paints an overlay after its content from three flags that callers set before
 * calling refresh.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

// The names ChangedIndexCollector's kinds use: kind 0 restarts a job per value (collectLatest),
// kind 1 counts a component's press/hover/focus interactions for its indication.

/** A launched job that a newer value replaces. */
typealias RunningJob = Job

/** Cancels the job with [cause]. */
fun Job.cancelWithException(cause: CancellationException) = cancel(cause)

/** Waits until the job is complete. */
suspend fun Job.awaitJoin() = join()

/** The transformLatest owner whose transform runs per value (PipelineRunLambda's owner). */
typealias PipelineStage = FlowTransformer

/** Launches a coroutine block in a scope (context, start mode, defaults mask). */
typealias Launcher = CoroutineLauncher2

/** How a launched coroutine starts. */
typealias StartMode = CoroutineStart

/** An interaction of a component (press, hover, focus...). */
typealias StateSignal = Interaction

/** The component gained focus. */
typealias Holder1 = FocusInteraction.Focus

/** The component lost the focus it gained. */
typealias DelegatingHolder2 = FocusInteraction.Unfocus

/** A count of started minus ended interactions of one kind. */
class IntCounter : java.io.Serializable {
    @JvmField
    var value: Int = 0
}

/**
 * The indication of a component: while pressed it draws a dark overlay over its content, while
 * hovered or focused a lighter one. refresh redraws it after a flag changed.
 */
class ToggleTarget : Modifier.Node(), DrawModifierNode, Refreshable {
    /** Pressed. */
    @JvmField
    var timeoutActive: Boolean = false

    /** Hovered. */
    @JvmField
    var sessionActive: Boolean = false

    /** Focused. */
    @JvmField
    var updateActive: Boolean = false

    override fun ContentDrawScope.draw() {
        // The content is drawn first so the overlay covers it. Pressed wins over the other flags,
        // so a node that is both pressed and focused gets only the 0.3 alpha overlay, never both
        // overlays.
        drawContent()
        if (timeoutActive) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (sessionActive || updateActive) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }

    override fun refresh() {
        // invalidateDraw needs an attached node, so a flag changed while the node is detached
        // shows at its first draw after attaching.
        if (isAttached) {
            invalidateDraw()
        }
    }
}
