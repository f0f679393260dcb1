/*
 * A FlowCollector3 whose kind, fixed at construction, picks one of nine handlers for every emitted
 * value, while first and second carry that handler's context and are cast to whatever the branch
 * needs. Kinds 0 and 1 react to pipe availability and connection state, kind 2 folds interactions
 * into a bit mask, kinds 5 and 6 drive ripples from press interactions, and kind 7 emits START at
 * most once. The remaining kinds hand values to a sync controller, a paging presenter or a
 * constraints listener. A first or second that does not match the kind fails with
 * ClassCastException at the first emit.
 */
package unnamed

import kotlin.Unit

import android.os.Build
import android.util.Log
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.node.invalidateDraw
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import kotlinx.coroutines.CompletableDeferred
import unnamed.InteractionHolder as Holder
import unnamed.SuspendLambdaTask as CompositeCallback
import unnamed.PagingPresenter as MediaSource
import unnamed.PagingPayload as RequestParams

class ConnectionTask(val kind: Int, val first: Any?, val second: Any?) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val that = value as PipeInfo
                // first must be the expected pipe id as a String, and second the ConnectionOwner
                // whose listeners are completed; the cast of first runs on every emission, even
                // for pipes that cannot match.
                val incoming = that.value

                // Notify the owner's listeners once the expected pipe becomes available
                if (incoming == first as String) {
                    Log.d("CXCP", "${PipeInfo.formatId(incoming)} has become available! Notifying listeners...")

                    // Listeners are completed but not removed. Completing an already completed
                    // CompletableDeferred returns false and changes nothing, so the same pipe
                    // emitted twice completes each listener only once.
                    for (l in (second as ConnectionOwner).listeners) {
                        (l as CompletableDeferred<Unit>).complete(Unit)
                    }
                }
            }
            1 -> {
                val that = value as ConnectionState
                when (that) {
                    is ConnectedState -> {
                        val that2 = that as ConnectedState
                        val holder = first as Holder2
                        val pipeResult = that2.pipe
                        val me = holder.value as ProgressController
                        // The state check and the write of pending happen inside one block on
                        // me.lock, so they cannot be split by other code that holds the same lock.
                        synchronized(me.lock) {
                            // A connection arriving while closing or closed is ignored
                            val ss = me.state
                            if (ss != ConnState.CLOSING && ss != ConnState.CLOSED) {
                                me.pending = pipeResult

                                // Work on the new pipe continues in ActionCoroutine(me, 0),
                                // launched in the controller's scope after pending already holds
                                // the pipe it will read.
                                CoroutineLauncher2.launch(me.scope, null, null, ActionCoroutine(me, 0), 3)
                            }
                        }
                    }

                    is DisconnectedState -> {
                        ((first as Holder2).value as ProgressController).onConnectionLost()
                    }
                    is ErrorState -> {
                        val holder = first as Holder2
                        val bh = holder.value as ProgressController
                        // An error is first handled as a lost connection on the controller, and
                        // only then recorded on the owner reference in second.
                        bh.onConnectionLost()

                        val su = second as ConnectionOwnerRef

                        val that3 = that as ErrorState
                        synchronized(su.lock) {
                            // Once the owner reference is disposed, errors are dropped: neither
                            // the status, pipeInfo2 nor conn changes.
                            if (!su.isDisposed()) {
                                val pipeInfo = that3.error
                                if (pipeInfo != null) {
                                    su.pipeInfo2 = pipeInfo
                                    // For example, code 2 gives DISCONNECTED, while code 3 gives
                                    // ERROR and is logged through ErrorCode.describe(3).
                                    val pact = pipeInfo.code

                                    // Codes 1, 2 and 6 count as a disconnection rather than an error
                                    if (pact == 6 || (pact == 1 || pact == 2)) {
                                        su.connectionState2 = ConnectionStatus.DISCONNECTED
                                        Log.d("CXCP", "$su is disconnected")
                                    } else {
                                        su.connectionState2 = ConnectionStatus.ERROR
                                        Log.d("CXCP", "$su encountered error: " + ErrorCode.describe(pipeInfo.code))
                                    }
                                } else {
                                    // An ErrorState without an error sets UNKNOWN and leaves
                                    // pipeInfo2 holding its previous value.
                                    su.connectionState2 = ConnectionStatus.UNKNOWN
                                }

                                // In every case that is not disposed, conn is reset and
                                // notifyStateChanged is called, both still under su.lock.
                                su.conn.reset()
                                su.notifyStateChanged()
                            }
                        }
                    }
                }
            }
            2 -> {
                // first is the list of currently active interactions, and it is kept across
                // emissions. Start events are added to it, and each end event removes the start
                // event it refers to.
                val that = value as Interaction
                val target = second as Holder
                @Suppress("UNCHECKED_CAST")
                val signals = first as MutableList<Any?>
                when (that) {
                    is SessionRequest, is FocusInteraction.Focus, is PressInteraction.Press -> signals.add(that)
                    is SessionUpdate -> {
                        val that2 = that as SessionUpdate
                        // Removal goes by equality, so an end event whose start was never added
                        // leaves the list unchanged.
                        signals.remove(that2.origin)
                    }
                    is FocusInteraction.Unfocus -> {
                        val that2 = that as FocusInteraction.Unfocus
                        signals.remove(that2.focus)
                    }
                    is PressInteraction.Release -> {
                        val that2 = that as PressInteraction.Release
                        signals.remove(that2.press)
                    }
                    is PressInteraction.Cancel -> {
                        val that2 = that as PressInteraction.Cancel
                        signals.remove(that2.press)
                    }
                }

                // Combine the kinds of the active signals into a bit mask
                var esc = 0
                val arr = signals
                val len = signals.size
                // For example, a Focus followed by a Press gives 1 or 4 = 5, and after that Press
                // is released the mask drops back to 1. Several active presses still set bit 4
                // only once.
                for (i in 0..<len) {
                    val evt = arr[i] as Interaction
                    when (evt) {
                        is SessionRequest -> esc = esc or 2
                        is FocusInteraction.Focus -> esc = esc or 1
                        is PressInteraction.Press -> esc = esc or 4
                    }
                }

                // The mask is rebuilt and written for every interaction, including types this
                // branch does not track, so events always matches the list after the update.
                target.events.value = esc
            }
            3 -> {
                val scope = value
                val ctrl = first as SyncController
                val folder = second

                // value is passed through unchanged as the scope argument, and second as the
                // folder.
                SyncController.handleEvent(ctrl, folder, scope)
            }
            4 -> {
                val message = value as PagingMessage
                // A message is logged only when Build.ID is non-null and VERBOSE logging is
                // enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $message", null)
                }
                val mediator = first as MediaSource
                // Each message is handled by a CompositeCallback that runs in the presenter's
                // context, with second as the request parameters.
                CoroutineLauncher2.runInContext(
                    mediator.context,
                    CompositeCallback(message, mediator, second as RequestParams, null, 10)
                )
            }
            5 -> {
                val event = value as Interaction
                val parent = first as RippleNode
                if (event is PressInteraction.Press) {
                    // The ripple container is created from ownerView on the first press and is
                    // kept on the node for later presses.
                    var rip = parent.rippleContainer
                    if (rip == null) {
                        val configContext = parent.ownerView
                        val created = RippleContainers.create(configContext)
                        parent.rippleContainer = created
                        rip = created
                    }

                    // The host view comes from the container for this node, receives the ripple
                    // with the current color and pressed alpha, and is then stored in
                    // hostViewState so that Release or Cancel can find it.
                    val newRipple = rip.getRippleHostView(parent)

                    val rawColor = (parent.colorState.value as ColorUtils).value
                    val stampBounds = (parent.alphaState.value as RippleAlpha).pressedAlpha

                    newRipple.addRipple(event, parent.bounded, parent.rippleSize, parent.rippleRadius, rawColor, stampBounds, parent.invalidateRipple)
                    (parent.hostViewState as androidx.compose.runtime.MutableState<Any?>).setValue(newRipple)
                } else if (event is PressInteraction.Release) {
                    // Release and Cancel both call d() on the stored host view, and do nothing
                    // when no host view has been stored yet.
                    val ripH = (parent.hostViewState as androidx.compose.runtime.MutableState<Any?>).getValue() as RippleHostView?
                    ripH?.d()
                } else if (event is PressInteraction.Cancel) {
                    val ripH = (parent.hostViewState as androidx.compose.runtime.MutableState<Any?>).getValue() as RippleHostView?
                    ripH?.d()
                } else {
                    // All interactions other than presses go to the state layer, with second as
                    // the coroutine scope.
                    val c = second as CoroutineScope
                    parent.stateLayer.handleInteraction(event, c)
                }
            }
            6 -> {
                val event = value as Interaction
                val parent = first as RippleIndicationNode
                if (event is PressInteraction) {
                    // Presses that arrive before the node is attached are queued in
                    // pendingInteractions instead of being handled right away.
                    val rip = parent.attached
                    if (rip) {
                        parent.onPressInteraction(event)
                    } else {
                        parent.pendingInteractions.add(event)
                    }
                } else {
                    val c = second as CoroutineScope
                    var indicationInstance = parent.stateLayer
                    // The state layer is created on the first interaction that is not a press, and
                    // a redraw is requested before it is stored.
                    if (indicationInstance == null) {
                        indicationInstance = InteractionHost(parent.bounded, parent.rippleAlpha)
                        parent.invalidateDraw()
                        parent.stateLayer = indicationInstance
                    }

                    indicationInstance.handleInteraction(event, c)
                }
            }
            7 -> {
                // value must be a Number, and it is truncated to an Int.
                startOnce((value as Number).toInt())
            }
            else -> {
                // Every kind above 7 forwards the ConstraintsState to the listener in first, for
                // the WorkSpec in second.
                val events = value as ConstraintsState
                (first as OnConstraintsStateChangedListener).onConstraintsStateChanged(second as WorkSpec, events)
            }
        }
    }

    /**
     * Emits START to the collector in second at most once. Only the first positive number sets the
     * shared flag, so zero or a negative number emits nothing, and after 1 a later 3 emits nothing
     * either, since nothing here resets the flag.
     */
    suspend fun startOnce(number: Int) {
        if (number > 0) {
            val runState = first as kotlin.jvm.internal.Ref.BooleanRef
            if (!runState.element) {
                runState.element = true
                val innerCollector = second as FlowCollector3
                innerCollector.emit(ReplayCommand.START)
            }
        }
    }
}
