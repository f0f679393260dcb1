/*
 * Declares the plain state holders, small interfaces and few helpers that CallbackRouter's
 * numbered kinds act on. Most types are bare fields for those kinds to read and write. The state
 * shared across threads sits in atomics, a common lock and a state flow. Real logic lives only in
 * GraphId's process-wide counter, the job completion hook that forwards the cause to a
 * ResultCallback2, and VectorMapper's conversion of a vector back to a value.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Predicate

/** The values CallbackRouter's kinds run on, with the members those kinds use. */

/** The queue of camera requests that VirtualCamera-style owners feed (kind 8). */
class CameraRequestQueue {
    /**
     * UNLIMITED capacity means sending never suspends and an open channel accepts every request;
     * requests wait in arrival order until consumed.
     */
    @JvmField
    val events: Channel<CameraRequest> = Channel(Channel.UNLIMITED)
}

/** Puts a close request for a camera that closed on its owner's queue (kind 8). */
interface EventProcessor {
    val holder: CameraRequestQueue
}

/** A lazy layout node that holds its prefetch state (kind 4). */
interface PrefetchNode {
    val prefetchState: Any?
}

/** An optional filter: with none set every value passes (kind 19). */
class FilterHolder(@JvmField var filter: Predicate<Any?>? = null)

/**
 * A scroll offset in whole pixels between 0 and maxValue, with the fraction of the last delta
 * kept for the next one (kind 20).
 */
class ScrollPosition(initial: Int = 0) {
    @JvmField
    val position = AtomicInteger(initial)

    /**
     * Starts at Int.MAX_VALUE, so the offset has no practical upper bound until a real maximum is
     * stored.
     */
    @JvmField
    val maxValue = AtomicInteger(Int.MAX_VALUE)

    @JvmField
    var remainder: Float = 0f

    fun current(): Int = position.get()
}

/** Tracks where a node is and whether the target it points at changed (kind 21). */
abstract class NodeTracker {
    @JvmField
    var coordinates: NodeCoordinates? = null

    @JvmField
    var pendingCheck: Boolean = false

    @JvmField
    var lastTarget: Any? = null

    @JvmField
    var changed: Boolean = false

    /**
     * Subclasses supply how to find the current target, how to compare two targets and what to do
     * on a change; the fields above carry the state between calls.
     */
    abstract fun findTarget(): Any?

    abstract fun matches(target: Any?, last: Any?): Boolean

    abstract fun notifyChange()
}

interface TrackedNode {
    val tracker: NodeTracker
}

/** Two floats packed in one Long, as Offset packs them (kind 22). */
class PackedPoint(@JvmField val packed: Long)

/** Makes the value of kind 23. */
fun interface ResultFactory {
    fun create(): Any?
}

/** An item a picker sheet offers. */
interface PickerItem

/** A sheet that reports the picked item, then closes (kind 24). */
interface ItemPickerSheet {
    /**
     * Nullable, so a sheet may have no listener and callers must check before invoking it.
     */
    val onItemSelected: ((PickerItem) -> Unit)?

    fun close()
}

/** A value that takes flags (kind 25 marks it with 4 before passing it on). */
interface Flagged {
    fun mark(flag: Int)
}

/** The values read in one observed scope, each with the token of its last read (kind 26). */
class SubscriptionSet : HashMap<Any?, Int>()

/** Records reads for the scope being observed (kind 26). */
abstract class ScopeRecorder {
    @JvmField
    var key: Any? = null

    @JvmField
    var token: Int = 0

    @JvmField
    var subscription: SubscriptionSet? = null

    /**
     * One SubscriptionSet per non-null key, while the current key field itself may be null.
     */
    @JvmField
    val registry: MutableMap<Any, SubscriptionSet> = HashMap()

    abstract fun record(value: Any?, token: Int, key: Any, subscription: SubscriptionSet)
}

interface SubscriptionOwner {
    val lock: Any
    val current: Any?
}

/** A two-argument callback (kind 27). */
typealias BiCallback = Function2<Any?, Any?, Any?>

/** One progress update: its state and its position (kind 27). */
class ProgressEntry(@JvmField val state: Any?, @JvmField val position: Any?)

/** A camera graph's id (its name); nextNumber numbers the graphs of the process from 1. */
class GraphId(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        /**
         * Shared by the whole process through the companion; it starts at 0, so the first number
         * handed out is 1.
         */
        private val counter = AtomicInteger(0)

        /**
         * incrementAndGet makes numbering atomic: two threads asking at once get two different
         * numbers, such as 1 and 2, never the same one.
         */
        @JvmStatic
        fun nextNumber(): Int = counter.incrementAndGet()
    }
}

/** The session that makes camera graphs until it is closed. */
abstract class GraphSessionHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var closed: Boolean = false

    abstract fun createGraph(config: GraphConfig, id: GraphId): Any?
}

/** Makes a camera graph for a config (the last kind). */
interface GraphFactory {
    val sessionHolder: GraphSessionHolder
}

/** Something a router of kind 0 acts on: it runs its own action when called back. */
interface ActionTarget {
    fun perform()
}

/** Runs the action of an [ActionTarget] (CallbackRouter kind 0). */
object ActionSupport {
    /**
     * Delegates straight to the target, so the router needs no knowledge of what the action does.
     */
    @JvmStatic
    fun perform(owner: ActionTarget) {
        owner.perform()
    }
}

/**
 * The shutdown state of a recomposer-style effect runner (kind 14, MultiActionCallback 8): the
 * lock (also named stateLock) guards the running effect job, the awaited continuation, the close
 * cause and the published shutdown state.
 */
class ShutdownCoordinator {
    @JvmField
    val lock: Any = Any()

    /**
     * The same object as lock, not a second lock: synchronizing on either name excludes holders of
     * the other.
     */
    @JvmField
    val stateLock: Any = lock

    @JvmField
    var effectJob: kotlinx.coroutines.Job? = null

    @JvmField
    var pendingJob: kotlinx.coroutines.CancellableContinuation<kotlin.Unit>? = null

    @JvmField
    var failure: Throwable? = null

    /**
     * Starts at null, so collectors see null until a first ShutDownState is published.
     */
    @JvmField
    val stateFlow: kotlinx.coroutines.flow.MutableStateFlow<ShutDownState?> = kotlinx.coroutines.flow.MutableStateFlow(null)
}

/** Runs handler once the job completes (kind 14 registers the shutdown's completion step). */
fun kotlinx.coroutines.Job.onCompletion(handler: ResultCallback2): kotlinx.coroutines.DisposableHandle =
    invokeOnCompletion { handler.invoke(it) }

/** A camera that is open; a close request (EventB) names it. */
interface CameraHandle

/**
 * The callbacks of one camera: holder keeps the camera currently open, and cancelling scope
 * (PostLayoutRunnable kind 9) ends every callback still running.
 */
class CameraCallbackRegistry(@JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    /**
     * Starts empty, so no camera is open until one is stored; being atomic, threads swapping it
     * agree on a single current camera.
     */
    @JvmField
    val holder: java.util.concurrent.atomic.AtomicReference<CameraHandle?> = java.util.concurrent.atomic.AtomicReference(null)
}

/**
 * The type converters of the animation lambdas (CallbackRouter kind 27): DEFAULT turns a
 * velocity vector back into a Float value (Compose's Float.VectorConverter).
 */
object AnimationConverters {
    /**
     * Built once when the object is first used; every caller gets the same entry.
     */
    @JvmField
    val DEFAULT = ConverterEntry(Float.VectorConverter)
}

/** A two-way converter whose mapper converts a vector back into the value. */
class ConverterEntry<T, V : androidx.compose.animation.core.AnimationVector>(
    @JvmField val converter: androidx.compose.animation.core.TwoWayConverter<T, V>,
) {
    /**
     * Wraps the same converter, so mapper's results always agree with converter's.
     */
    @JvmField
    val mapper = VectorMapper(converter)
}

class VectorMapper<T, V : androidx.compose.animation.core.AnimationVector>(
    private val converter: androidx.compose.animation.core.TwoWayConverter<T, V>,
) {
    /**
     * The cast is unchecked: a vector of the wrong AnimationVector subtype passes here and fails
     * with ClassCastException inside convertFromVector, for example an AnimationVector2D given to
     * the Float converter.
     */
    @Suppress("UNCHECKED_CAST")
    fun convert(vector: Any?): T = converter.convertFromVector(vector as V)
}

/** Any Compose state, whatever its value type (CallbackRouter kind 27 reads its value). */
typealias AnyComposeState = androidx.compose.runtime.State<*>
