/*
 * Defines the messages of the camera open/close queue and the contracts its helpers implement.
 * Each CameraRequest subclass only holds data and prints a log-friendly name. ControlEvent,
 * ToggleController, the error sink and the listener types carry no logic here, and ControllerTask
 * is the one piece of code that acts, by suspending on the controller.
 */
package unnamed

import kotlin.Unit

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * The queued camera open/close requests that RequestPruner (kind 4) orders and prunes: closes of
 * open cameras first, nothing before the last close-all, and opens/closes made obsolete by a later
 * request dropped.
 */
sealed class CameraRequest

/** The camera an open request connects; completed with null when the request is dropped. */
interface CameraOpenRequest {
    /** The camera id, as PipeInfo holds it. */
    val id: String

    /**
     * Takes Any?, so the opened camera reaches the requester untyped and needs a cast there.
     */
    fun complete(camera: Any?)
}

/** Open request: the camera to open and the ids of the cameras it is opened together with. */
class EventA(@JvmField val request: CameraOpenRequest, @JvmField val sharedIds: List<PipeInfo>) : CameraRequest() {
    /**
     * Logs show RequestOpen, not the class name; id "0" with shared ids prints RequestOpen(0,
     * shared=[...]), using the list's own toString.
     */
    override fun toString(): String = "RequestOpen(${request.id}, shared=$sharedIds)"
}

/** Close request for a camera that is open. */
class EventB(@JvmField val camera: CameraHandle) : CameraRequest() {
    override fun toString(): String = "RequestClose($camera)"
}

/** Close request by camera id; completion completes when the camera is closed. */
class EventC(
    @JvmField val id: String,
    @JvmField val completion: CompletableDeferred<Unit> = CompletableDeferred()
) : CameraRequest() {
    /**
     * completion defaults to a fresh CompletableDeferred per request, so two close-by-id requests
     * for one camera complete separately unless the caller passes the same deferred.
     */
    override fun toString(): String = "RequestCloseById($id)"
}

/** Close-all request; completion completes when every camera is closed. */
class EventD(@JvmField val completion: CompletableDeferred<Unit> = CompletableDeferred()) : CameraRequest() {
    override fun toString(): String = "RequestCloseAll"
}

/** A control event for ControlEventHandler (RequestPruner kind 1). */
sealed class ControlEvent

/** Asks the handler to close. */
object CloseEvent : ControlEvent()

/** Asks the handler to open: run with CoroutineStateMachine kind 20. */
class OpenEvent(@JvmField val payload: Any?) : ControlEvent()

interface ControlEventHandler {
    val scope: CoroutineScope

    fun close(cause: Throwable?)
}

/** Receives the errors of RequestPruner kind 3. */
fun interface ErrorSink {
    /**
     * Declared as a fun interface, so a Kotlin lambda converts to it directly.
     */
    fun onError(error: Throwable)
}

/** An item that ToggleController keeps active while enabled. */
interface TrackedItem

/**
 * Turns tracking on and off (RequestPruner kind 0, SuspendTaskLambda2 kind 5): while a session
 * exists every active item is deactivated in its own task when tracking is turned off.
 */
interface ToggleController {
    val activeItems: androidx.collection.MutableScatterSet<Any?>
    val session: Any?

    fun scope(): CoroutineScope

    fun enable()

    fun disable()

    fun setActive(active: Boolean)

    /**
     * Because it is a suspend function, it runs from a coroutine such as ControllerTask rather
     * than from plain code.
     */
    suspend fun deactivate(item: TrackedItem)
}

/** Deactivates one item of controller (kind 0). */
class ControllerTask(
    private val controller: ToggleController,
    private val item: TrackedItem,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores its scope argument and kind, and does not store the completion parameter. It
     * suspends until deactivate returns and rethrows whatever deactivate throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.deactivate(item)
    }
}

/** Listeners guarded by lock (RequestPruner kind 2). */
class GuardedListenerRegistry(
    @JvmField val lock: ReentrantLock,
    @JvmField val listeners: Map<Any?, Any?>
)

/**
 * A listener kept in a registry (ClientTaskHolder.removeListener, RequestPruner kind 2); a retained
 * listener stays registered and is never removed.
 */
interface RegisteredListener {
    val retained: Boolean
}
