/*
 * Supporting types for a family of suspend blocks that are told apart by a kind number. They
 * include property aliases that expose framework members under the names the blocks read, small
 * collectors and callbacks, and bridges that start a suspend call from an explicit Continuation.
 * The bridges use startCoroutineUninterceptedOrReturn, so each either returns its result at once
 * or returns COROUTINE_SUSPENDED and resumes the given continuation later. On the ripple path,
 * InteractionCollector receives interactions and queues them in InteractionQueue until the node
 * has a size. On the paging path, an empty PagingData comes first, then a FolderPager flow shared
 * with cachedIn.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.cachedIn

/*
 * The names SuspendBlock's kinds use (besides SuspendBlockParts.kt). SuspendBlock imports some of
 * them under the names its bodies use (ShareTask, ResultCollector, LoginInfoStore, PendingTask,
 * ResultCallback), because those names stand for other classes in other files.
 */

/**
 * Kind 1 is the ripple's interaction collection (RippleNode.onAttach launches SuspendBlock(1,
 * node)): the node's interaction source, under the names kind 1 reads it by.
 */
val RippleNode.state: MutableInteractionSource
    get() = interactionSource as MutableInteractionSource

/**
 * Each read returns the source's interactions flow, and collecting that flow never ends on its
 * own.
 */
val MutableInteractionSource.stream: Flow<Interaction>
    get() = interactions

/**
 * The presses a ripple node receives before its size is known; onSizeChanged replays them in
 * arrival order and clears the queue (Compose's MutableObjectList of the node).
 */
class InteractionQueue {
    /**
     * Starts with room for 16 entries; slots past size stay null, so cleared interactions can be
     * garbage-collected.
     */
    @JvmField
    var items: Array<Any?> = arrayOfNulls(16)

    /**
     * Count of live entries; every slot from size upward is null.
     */
    @JvmField
    var size: Int = 0

    fun add(item: Any?) {
        // Grows only when full, doubling capacity: 16 becomes 32 on the seventeenth add, then 64,
        // so adds stay amortised constant time.
        if (size == items.size) {
            items = items.copyOf(size * 2)
        }
        // Stores at the current size, then increments it, which keeps arrival order for the
        // replay.
        items[size++] = item
    }

    fun clear() {
        // Nulls only the used prefix, so clearing a queue of 3 touches 3 slots; the grown capacity
        // is kept for later presses.
        items.fill(null, 0, size)
        size = 0
    }
}

/**
 * A stream collected with an explicit continuation. Collecting a shared stream never completes,
 * so the collecting bodies always suspend.
 */
interface SharedStream {
    /**
     * Suspend calling convention: return COROUTINE_SUSPENDED and resume continuation later, or
     * return the result directly.
     */
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<kotlin.Unit>): Any?

    companion object {
        /** Collects [flow] into [collector] (SuspendBlock kind 1). */
        @Suppress("UNCHECKED_CAST")
        fun collectDefault(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<kotlin.Unit>): Any? =
            (suspend { (flow as Flow<Any?>).collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The state stream kind 8 collects (nothing launches kind 8). */
interface StateStream : SharedStream

/** The job a forwarding collector of kind 8 belongs to. */
class JobHolder {
    /**
     * Null until a forwarding collector's job is assigned; the field is mutable so it can be set
     * after launch.
     */
    @JvmField
    var job: Job? = null
}

/**
 * The collectors SuspendBlock hands its streams to. Kind 6: the ripple's interactions
 * ([target] the RippleNode): handled at once when the node's size is known, else queued until
 * onSizeChanged replays them. Kind 7: every value is forwarded to the collector [extra].
 */
class InteractionCollector(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The branch is chosen by kind for every value; any kind other than 6 forwards to extra,
        // which must then be a FlowCollector or the cast throws.
        when (kind) {
            6 -> {
                val node = target as RippleNode
                // Checked for each value, so presses that arrive before sizing are queued and
                // later ones are handled at once.
                if (node.sizeKnown) {
                    // value must be an Interaction here, or ClassCastException is thrown.
                    node.handleInteraction(value as Interaction)
                } else {
                    // Queued untyped; the cast to Interaction waits until the replay.
                    node.pendingInteractions.add(value)
                }
            }
            else -> (extra as FlowCollector<Any?>).emit(value)
        }
    }
}

/** What kind 4 reads the saved NAS logins with: the owner's context. */
interface LoginContextOwner {
    fun context(): Context
}

/**
 * Kind 5's follow-up on the main thread once the settings were saved locally: the screen's
 * callback (SettingBackupActivity's ViewBinderDispatcher kind 7 closes the screen).
 */
class OperationBlock(
    private val kind: Int,
    private val action: Function0<*>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The result is action's return value, unchanged; the scope argument is not read, and the call
     * does not suspend by itself.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = action.invoke()
}

/**
 * The result callback of the registry update kind 5 starts (AppRegistry.update): the settings
 * model is no longer busy, and the screen's callback runs (it closes the settings screen).
 */
class BackupApplyCallback(
    private val kind: Int,
    private val model: BackupViewModel,
    private val callback: Function0<*>,
) : Function1<Any?, kotlin.Unit> {
    override fun invoke(result: Any?) {
        // The model is marked idle before the callback runs, so the callback sees a model that is
        // not busy; result is not inspected, so every outcome takes this path.
        model.markIdle()
        callback.invoke()
    }
}

/** A step awaited with an explicit continuation (kind 10). */
interface AwaitStep {
    /**
     * Same convention as SharedStream.collect: the return value is either the step's result or
     * COROUTINE_SUSPENDED.
     */
    fun await(continuation: Continuation<Any?>): Any?
}

/** A flow collected with an explicit continuation once kind 10's step is done. */
interface FlowProvider {
    /**
     * Same convention: the collected result, or COROUTINE_SUSPENDED with the continuation resumed
     * later.
     */
    fun collect(continuation: Continuation<Any?>): Any?
}

/** The value a [ConfigHolder] holds, under the name kind 9 reads it by. */
val ConfigHolder.value: Any?
    get() = payload

/**
 * Kind 9: an animated float (Compose Animatable) and its animateTo call in Kotlin's
 * default-argument form: mask bit 4 leaves the initial velocity at the current one, bit 8 runs
 * no per-frame block.
 */
class AnimatedState(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun apply(
            state: AnimatedState,
            target: Float,
            spec: AnimationSpec<Float>,
            block: Function1<*, *>?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            // A non-null block is used whatever mask holds; a null block falls back to the empty
            // block below.
            val animatable = state.animatable
            // Read once before the coroutine starts, so the animation continues with the speed the
            // value has at this call.
            val initialVelocity = animatable.velocity
            // Starts animateTo in the caller's continuation without dispatch; while it runs this
            // returns COROUTINE_SUSPENDED, and the continuation later receives the
            // AnimationResult.
            return (suspend {
                animatable.animateTo(target, spec, initialVelocity, (block as Function1<Animatable<Float, AnimationVector1D>, kotlin.Unit>?) ?: {})
            }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}

/** The animation spec kind 9 animates with. */
typealias TouchTarget = AnimationSpec<Float>

/** Kind 15: the sink the produced value goes to (ResultUtils.collect), and that value. */
typealias ProducedSink = java.util.function.Consumer<Any?>
/**
 * Any non-null value fits this alias.
 */
typealias FactoryResult = Any

/**
 * Kind 7's scoped block: runs [block] with the producer [source] as its argument inside the new
 * scope (the producing coroutine's body). The three-argument form; ScopedCallback.kt holds the
 * collector form (kind, target).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScopedCallback(source: ChannelProducer, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?): Function2<Any?, Any?, Any?> =
    { _: Any?, continuation: Any? -> block.invoke(source, continuation) }

/** Kind 12: a source whose set is loaded with an explicit continuation. */
interface SetSource {
    /**
     * Same return convention as the other interfaces here that take an explicit continuation.
     */
    fun load(continuation: Continuation<Any?>): Any?
}

/*
 * Kind 14: the upload-source picker (ViewModelHost) shows the share folders under a path as
 * paged data. The adapter (adapter$delegate) first gets an empty PagingData, then the pages of a
 * Pager over the folder source, cached in the picker model's scope.
 */

/** A paging adapter of any item and holder type. */
typealias PagingAdapter = androidx.paging.PagingDataAdapter<*, *>

/** The picker's adapter, under the names kinds 14 (SuspendBlock) and 16 (SuspendDispatchHandler) read it by. */
val ViewModelHost.connectionModel: kotlin.Lazy<*>
    get() = `adapter$delegate`

/**
 * Same delegate as connectionModel: both names read one lazy adapter, so the adapter value is
 * shared whichever name is read first.
 */
val ViewModelHost.requestHandler: kotlin.Lazy<*>
    get() = `adapter$delegate`

/** The picker's model (BackupStatusModel). */
val ViewModelHost.statusModel: SourceWrapper
    get() = `viewModel$delegate`

/** Hands paged data to a paging adapter with an explicit continuation (kind 14's first step). */
@Suppress("UNCHECKED_CAST")
fun androidx.paging.PagingDataAdapter<*, *>.collect(params: androidx.paging.PagingData<*>, continuation: Continuation<*>): Any? =
    (suspend { handle(params) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

/** Hands paged data to a paging adapter; returns when the data was replaced (SuspendDispatchHandler kind 16). */
@Suppress("UNCHECKED_CAST")
suspend fun androidx.paging.PagingDataAdapter<*, *>.handle(params: androidx.paging.PagingData<*>) {
    (this as androidx.paging.PagingDataAdapter<Any, androidx.recyclerview.widget.RecyclerView.ViewHolder>)
        .submitData(params as androidx.paging.PagingData<Any>)
}

/**
 * The parts of an empty PagingData as kind 14 builds it: a flow of one empty static page
 * ([EmptyPageFlow] of an [EmptyPage]), no-op UI and hint receivers and the cached empty page.
 * Paging's PagingData constructor is internal, so the public PagingData.empty() (built of the
 * same parts) stands for it.
 */
object EmptyPagingData {
    /**
     * defaultState and defaultHandler are null; the invoke below does not read its arguments.
     */
    @JvmField
    val defaultState: Any? = null

    @JvmField
    val defaultHandler: Any? = null

    /**
     * Returns PagingData.empty() whatever the four arguments are.
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(flow: Any?, uiReceiver: Any?, hintReceiver: Any?, cachedPage: Any?): androidx.paging.PagingData<Any> =
        androidx.paging.PagingData.empty()
}

/** The empty static page of an empty PagingData. */
class EmptyPage

/** The flow of the empty page (kind 4 of paging's flow builders, picked by kind: one value). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmptyPageFlow(kind: Int, page: Any?): Flow<Any?> = kotlinx.coroutines.flow.flowOf(page)

/** The cached-page mode of an empty PagingData. */
object EmptyPageModes {
    @JvmField
    val standard: Any? = null
}

/**
 * The folder pages of the picker: a Pager with [config] over the source [factory] gives
 * (SuspendFileTask kind 3 runs the picker's ViewBinderDispatcher kind 22, which builds the
 * folder source for the path; it does not suspend).
 */
class FolderPager(factory: Any?, config: androidx.paging.PagingConfig) {
    /**
     * Pager calls this lambda for each new PagingSource, e.g. after an invalidation, so the
     * factory runs once for each load generation.
     */
    @Suppress("UNCHECKED_CAST")
    val output: Flow<androidx.paging.PagingData<Any>> = androidx.paging.Pager(config, null) {
        // The factory is called as a suspend function with NoSuspendContinuation, so its result is
        // usable only if it returns at once.
        val source = (factory as Function1<Continuation<Any?>, Any?>).invoke(NoSuspendContinuation)
        // A suspended factory would resume into a continuation that discards the result, so this
        // throws IllegalStateException with the message rather than using the COROUTINE_SUSPENDED
        // marker as a source.
        check(source !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) { "paging source factory suspended" }
        // Unchecked cast; a result that is not a PagingSource fails when Pager uses it.
        source as androidx.paging.PagingSource<Any, Any>
    }.flow
}

/** The continuation of a factory call that completes without suspending. */
private object NoSuspendContinuation : Continuation<Any?> {
    /**
     * EmptyCoroutineContext has no dispatcher and no job; nothing is meant to resume through this
     * continuation.
     */
    override val context: kotlin.coroutines.CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    /**
     * Discards the result, including any exception, which is why the factory must complete
     * synchronously.
     */
    override fun resumeWith(result: Result<Any?>) {
    }
}

/** Pages shared in a scope: collected again they come from the cache instead of a new load. */
class SharedPages(@JvmField val source: Flow<Any?>)

object StreamUtils {
    /**
     * cachedIn keeps the latest pages for as long as scope lives; cancelling scope ends the cache,
     * so scope must outlive the screen's collectors.
     */
    fun share(flow: Flow<androidx.paging.PagingData<Any>>, scope: CoroutineScope): SharedPages =
        SharedPages(flow.cachedIn(scope))
}

/*
 * Kinds 16 and 18 collect a stream into a channel (SuspendDispatchHandler kinds 18 and 19).
 */

/** A stream collected with an explicit continuation, as kinds 16 and 18 name it. */
typealias CollectedStream = SharedStream

/** The stream kind 18 collects (its values go to a progress target). */
typealias EventStream = SharedStream

/** Kind 18's sink: SuspendDispatchHandler kind 19 gives it every collected value as progress. */
typealias StatusChannel = ProgressTarget

/** A target whose progress indicator shows a fraction (SuspendDispatchHandler's default kind). */
interface ProgressTarget {
    val indicator: ProgressIndicatorSink
}

interface ProgressIndicatorSink {
    /**
     * Receives a fraction, e.g. 0.25f for a quarter; this interface checks no range.
     */
    fun update(progress: Float)
}

/**
 * A camera connection's state channel (camera-pipe's virtual camera state): [current] is the
 * connected device while open; states are published under [lock] (SuspendDispatchHandler kind
 * 18), and the channel is closed when the camera goes away (SuspendTaskLambda3 kind 9).
 */
interface ConnectionChannel {
    /**
     * Object to synchronise on while publishing, so current and the published state change
     * together for others holding the lock.
     */
    val lock: Any
    /**
     * Holds the connected device while the camera is open; it is read and written under lock.
     */
    var current: Any?

    fun publish(state: Any?)

    /**
     * cause is null for a normal close.
     */
    fun close(cause: Throwable?)
}

/** A connected camera device as the connection channel gets it. */
interface ConnectionSource

/**
 * The connected device a channel publishes and keeps as current: it wraps the device, so the
 * stored value and the published one are the same object.
 */
class ConnectionWrapper(@JvmField val source: ConnectionSource)

/*
 * Kind 17: the window recomposer's run; the view's composition-context tag is cleared when it
 * ends, if it still points to this recomposer.
 */
typealias ComposerHolder = androidx.compose.runtime.Recomposer

/** The recomposer's effect context, where its run goes on. */
val androidx.compose.runtime.Recomposer.context: kotlin.coroutines.CoroutineContext
    get() = effectCoroutineContext

/**
 * runWith moves the block onto context and resumes the continuation with the block's result; if
 * context holds a cancelled Job, the call ends with CancellationException.
 */
object ComposeBridge {
    /** Runs [block] in [context] with an explicit continuation (withContext). */
    @Suppress("UNCHECKED_CAST")
    fun runWith(context: kotlin.coroutines.CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
