/*
 * Collects small types used by a camera connection task and by a ripple indication. ConnState and
 * ConnectionStatus are plain enums, ConnectionOwnerRef is the owner that a task updates when an
 * error arrives, and ErrorCode turns numeric camera errors into names. InteractionHost keeps
 * hover, focus and drag interactions as a stack whose top chooses the state-layer alpha, animated
 * with Compose's Animatable. RippleIndicationNode holds such a host lazily alongside a queue of
 * presses. The closing extensions expose MutableState.value through zero-argument getValue and
 * setValue.
 */
package unnamed

import kotlin.Unit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The owner of the listeners waiting for a camera to become available (ConnectionTask kind 0). */
class ConnectionOwner {
    /**
     * Each waiting caller adds a CompletableDeferred here, and completing it with Unit resumes
     * that caller; the ArrayList has no locking of its own.
     */
    @JvmField
    val listeners: MutableList<CompletableDeferred<Unit>> = ArrayList()
}

/** Lifecycle of a camera connection; a connection arriving while CLOSING or CLOSED is ignored. */
enum class ConnState {
    /**
     * Entries are declared in lifecycle order, so an ordinal comparison such as state >= CLOSING
     * picks out a closing or closed connection.
     */
    INITIALIZED,
    CONNECTING,
    CONNECTED,
    CLOSING,
    CLOSED
}

/** What a camera reports as its state (ConnectionTask kind 1). */
enum class ConnectionStatus {
    UNKNOWN,
    CONNECTED,
    DISCONNECTED,
    ERROR
}

/** Something that can be put back to its initial state. */
fun interface Resettable {
    /**
     * A fun interface, so a Kotlin lambda converts to it directly, for example Resettable { count
     * = 0 }.
     */
    fun reset()
}

/** The camera state owner kind 1 updates when the connection reports an error. */
interface ConnectionOwnerRef {
    /**
     * lock is exposed so that callers can synchronize on it around the mutable properties below.
     */
    val lock: Any
    var pipeInfo2: Any?
    var connectionState2: ConnectionStatus
    val conn: Resettable

    fun isDisposed(): Boolean

    fun notifyStateChanged()
}

/** Camera error codes. 1 (in use), 2 (too many cameras) and 6 (disconnected) count as disconnection. */
object ErrorCode {
    @JvmStatic
    fun describe(code: Int): String = when (code) {
        1 -> "ERROR_CAMERA_IN_USE"
        2 -> "ERROR_CAMERA_LIMIT_EXCEEDED"
        3 -> "ERROR_CAMERA_DISABLED"
        4 -> "ERROR_CAMERA_DEVICE"
        5 -> "ERROR_CAMERA_SERVICE"
        6 -> "ERROR_CAMERA_DISCONNECTED"
        7 -> "ERROR_ILLEGAL_ARGUMENT_EXCEPTION"
        8 -> "ERROR_SECURITY_EXCEPTION"
        9 -> "ERROR_GRAPH_CONFIG"
        10 -> "ERROR_DO_NOT_DISTURB_ENABLED"
        11 -> "ERROR_UNDETERMINED"
        12 -> "ERROR_CAMERA_OPENER"
        else -> "UNKNOWN($code)"
    }
}

/**
 * The hover/focus/drag state layer of a ripple: the newest active interaction decides the alpha,
 * which animates in quickly (15 ms) and out slowly (150 ms).
 */
class InteractionHost(private val bounded: Boolean, private val rippleAlpha: () -> RippleAlpha) {
    /**
     * Starts fully transparent and changes only through the animations launched in
     * handleInteraction.
     */
    private val animatedAlpha = Animatable(0f)
    /**
     * Active interactions in arrival order; the last element decides the alpha.
     */
    private val interactions: MutableList<Interaction> = mutableListOf()
    /**
     * The top interaction when alpha was last targeted; null while the layer fades out or has
     * faded.
     */
    private var currentInteraction: Interaction? = null

    val alpha: Float
        get() = animatedAlpha.value

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        // Ends and cancels remove their matching start object, so an Exit whose Enter was never
        // seen leaves the list unchanged; presses and any other kind return at once without
        // touching the animation.
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        // For example, hover then focus gives [Enter, Focus] and the focused alpha; an Unfocus
        // then leaves [Enter], so the hovered alpha is animated in again.
        val newInteraction = interactions.lastOrNull()
        // Removing an interaction that is not on top leaves newInteraction unchanged, so no
        // animation restarts.
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                // rippleAlpha is called at each change rather than once at construction, so the
                // newest values the lambda returns are used.
                val alphas = rippleAlpha()
                val target = when (newInteraction) {
                    is HoverInteraction.Enter -> alphas.hoveredAlpha
                    is FocusInteraction.Focus -> alphas.focusedAlpha
                    is DragInteraction.Start -> alphas.draggedAlpha
                    else -> 0f
                }
                // Animatable cancels an animation that is still running when animateTo starts a
                // new one, so after a quick enter and exit the layer ends on the target launched
                // last.
                scope.launch { animatedAlpha.animateTo(target, tween(15, easing = LinearEasing)) }
            } else {
                // The list is empty here, so the layer fades to zero over 150 ms, ten times the 15
                // ms fade-in.
                scope.launch { animatedAlpha.animateTo(0f, tween(150, easing = LinearEasing)) }
            }
            currentInteraction = newInteraction
        }
    }
}

/**
 * A ripple drawn for an interaction source: presses are handled once the node is attached (queued
 * before), other interactions go to the lazily made state layer.
 */
abstract class RippleIndicationNode(
    @JvmField val bounded: Boolean,
    @JvmField val rippleAlpha: () -> RippleAlpha
) : Modifier.Node(), DrawModifierNode {
    /**
     * Null until the first hover, focus or drag interaction needs a state layer.
     */
    @JvmField
    var stateLayer: InteractionHost? = null

    @JvmField
    val pendingInteractions: MutableList<PressInteraction> = mutableListOf()

    /**
     * Reads Modifier.Node.isAttached, which is true between the node's attach and detach.
     */
    val attached: Boolean
        get() = isAttached

    /**
     * Presses need their own handler because InteractionHost.handleInteraction returns without
     * acting on a PressInteraction.
     */
    abstract fun onPressInteraction(interaction: PressInteraction)
}

/** A Compose state's value under the accessor names the ripple code (ConnectionTask kind 5) calls. */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

/**
 * Both extensions go through the value property, so reads are recorded and writes invalidate
 * readers in the snapshot system exactly as direct use of value would.
 */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}
