/*
 * Declares the types four flow steps refer to, each with enough code to show its part. These are
 * an input session kept per target, a lifecycle-bound collection that maps and forwards values, a
 * camera preview that rebinds on every screen state, and the pieces of a recompose loop.
 * ResultCollector turns a suspend block into a cold flow. The recompose pieces share state through
 * RecomposeRunner's lock and GlobalSnapshots' observer list: an apply notification adds the
 * changed objects to a runner's pending set, and updateState derives the state from that set and
 * the runner job.
 */
package unnamed

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

// Names of the lambda bodies of LoginFlowLambda.kt that nothing in the app constructs (steps 0,
// 2, 7 and 8), plus ResultFlow / ResultCollector, which SessionLoginTask and PipelineHolder use too.

// ---- Step 0: an input session.

/** The scope an input session starts in. */
interface InputScope

/** What an input session serves (also the session holder's target, read by AppConfig). */
interface SessionTarget

/** The owner of input sessions: one session per target. */
open class SessionOwner {
    /**
     * HashMap keys are unique, so there is one entry per target; resolve and SecondaryCallback
     * both synchronize on the map itself, and any other access needs the same lock.
     */
    @JvmField
    val sessions = HashMap<SessionTarget, Any?>()

    companion object {
        /** The session [owner] holds for [target] (null when none). */
        @JvmStatic
        fun resolve(owner: SessionOwner, target: SessionTarget): Any? = synchronized(owner.sessions) { owner.sessions[target] }
    }
}

/** A running input session: [current] is its latest value; [start] installs its two callbacks. */
class InputSession {
    /**
     * Volatile, so a value written by one thread's callback is seen by readers on other threads
     * without a lock.
     */
    @Volatile
    var current: Any? = null

    var primary: PrimaryCallback? = null
        private set
    var secondary: SecondaryCallback? = null
        private set

    fun start(primary: PrimaryCallback, secondary: SecondaryCallback) {
        this.primary = primary
        this.secondary = secondary
    }
}

/** Takes each input value of the session while its job is active. */
class PrimaryCallback(
    private val owner: SessionOwner,
    private val state: InputSession,
    private val job: Job,
    private val scope: InputScope,
) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        // Values that arrive once the job is no longer active are ignored, so the last accepted
        // value stays until SecondaryCallback clears it.
        if (job.isActive) state.current = value
    }
}

/** Ends the session: the owner forgets it and its value is cleared. */
class SecondaryCallback(
    private val owner: SessionOwner,
    private val state: InputSession,
    private val target: SessionTarget,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        // The owner's entry is removed first under its lock, then the value is cleared; removal
        // goes by target alone, whatever session the entry maps to.
        synchronized(owner.sessions) { owner.sessions.remove(target) }
        state.current = null
    }
}

// ---- Step 2: a flow collected while a lifecycle is at least in a state (flowWithLifecycle).

/** The producer a lifecycle-bound flow sends into. */
typealias EmitScope = ProducerScope<Any?>

/** A cold flow of the app's values (kotlinx Flow under the app's name). */
interface ResultFlow : Flow<Any?>

/** The flow whose collection runs [block] with the collector (SafeFlow of a flow { } builder). */
class ResultCollector(private val block: suspend (Any?) -> kotlin.Unit) : ResultFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect builds a new flow { } and runs the block again, so two collectors get two
        // runs; the builder also requires the block to emit from the collecting coroutine.
        flow<Any?> { block(this) }.collect(collector)
    }
}

/** Maps each value of a lifecycle-bound flow before it is sent on. */
fun interface FlowHandler {
    fun handle(value: Any?): Any?
}

/** The repeatOnLifecycle block: collects [holder] and sends each value, mapped by [handler], into [scope]. */
class ResumedBlock(
    private val holder: ResultFlow,
    private val handler: FlowHandler,
    private val scope: EmitScope,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the holder's flow ends; send suspends while the producer's channel has no
        // room, so a slow consumer slows collection instead of losing values.
        holder.collect { scope.send(handler.handle(it)) }
    }
}

// ---- Step 7: the QR scanner's camera preview follows the screen state.

/** The preview's surface side: the surface request being served (TextureView implementation). */
open class PreviewTarget {
    @JvmField
    var request: SurfaceRequest? = null
}

/** Which camera the preview shows. */
class PreviewConfig(@JvmField val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA)

/** The lifecycle the preview is bound to. */
typealias PreviewOwner = LifecycleOwner

/**
 * Binds the camera preview into [previewView] for [owner] each time the screen state says the
 * scanner runs (any value but false), and unbinds it when it says false.
 */
class PreviewCollector(
    private val screen: Any?,
    private val target: PreviewTarget,
    private val config: PreviewConfig,
    private val owner: PreviewOwner,
    private val previewView: PreviewView,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value, false included, first unbinds all use cases from the process camera
        // provider, so a repeated true binds one fresh Preview instead of adding a second.
        val provider = cameraProvider(previewView.context)
        provider.unbindAll()
        // Only the Boolean false stops here; true, null or any other value binds the preview.
        if (value == false) return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // The preview is bound to owner's lifecycle, so the camera also stops when that lifecycle
        // is destroyed, with no false value needed.
        provider.bindToLifecycle(owner, config.cameraSelector, preview)
    }

    /**
     * Turns the ListenableFuture of getInstance into a suspend call: the listener runs on the main
     * executor once the future is done, so get() there returns without blocking, and a failed
     * future resumes the caller with its exception.
     */
    private suspend fun cameraProvider(context: Context): ProcessCameraProvider = suspendCancellableCoroutine { cont ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                cont.resume(future.get())
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }
}

// ---- Step 8: the recomposer's run loop (Recomposer.runRecomposeAndApplyChanges).

/** The recomposer's states, in order. */
enum class RecomposeState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The run loop body, given the parent frame clock. */
typealias RecomposeBlock = suspend CoroutineScope.(FrameClock) -> kotlin.Unit

/** An immutable set of the running recomposers' infos: [add] / [remove] give a new set (the same when unchanged). */
class InfoSet private constructor(private val items: Set<Any>) {
    /**
     * An unchanged set comes back as the same instance, so a caller can compare by reference to
     * see whether anything changed; a change always makes a copy.
     */
    fun add(item: Any): InfoSet = if (item in items) this else InfoSet(items + item)

    fun remove(item: Any): InfoSet = if (item in items) InfoSet(items - item) else this

    companion object {
        @JvmField
        val EMPTY = InfoSet(emptySet())
    }
}

/**
 * A recomposer as its run loop sees it: [lock] guards the state, [closeCause] ends it for good,
 * [runnerJob] is the job of the one running loop, [compositions] the scopes it recomposes;
 * [updateState] derives the state from the runner and the pending work.
 */
class RecomposeRunner {
    /**
     * Guards snapshotInvalidations, scopes and the state update; ApplyCallback and register take
     * it too.
     */
    @JvmField
    val lock = Any()

    @JvmField
    var closeCause: Throwable? = null

    /**
     * Starts Inactive; the order of RecomposeState matters, since updateState compares states with
     * <=.
     */
    @JvmField
    val state = MutableStateFlow(RecomposeState.Inactive)

    /**
     * null means no loop runs, and updateState then reports one of the two inactive states.
     */
    @JvmField
    var runnerJob: Job? = null

    /** Objects changed by applied snapshots since the last frame. */
    @JvmField
    val snapshotInvalidations = LinkedHashSet<Any>()

    private val scopes = ArrayList<RecomposeScope>()

    /** This recomposer in the shared set of running ones. */
    @JvmField
    val info: Any = RunnerInfo(this)

    class RunnerInfo(val runner: RecomposeRunner)

    fun register(scope: RecomposeScope) {
        synchronized(lock) { scopes.add(scope) }
        // Called after the lock is released; updateState takes the same lock on its own.
        updateState()
    }

    fun compositions(): List<RecomposeScope> = ArrayList(scopes)

    fun updateState() {
        synchronized(lock) {
            // ShutDown and ShuttingDown are at or below the bound, so once either is reached no
            // later call changes the state.
            if (state.value <= RecomposeState.ShuttingDown) return
            val pending = snapshotInvalidations.isNotEmpty()
            // Example: no runner job and one changed object give InactivePendingWork; with a job,
            // the same object gives PendingWork, and no changed objects give Idle.
            state.value = when {
                runnerJob == null -> if (pending) RecomposeState.InactivePendingWork else RecomposeState.Inactive
                pending -> RecomposeState.PendingWork
                else -> RecomposeState.Idle
            }
        }
    }

    companion object {
        @JvmField
        val runningInfos = MutableStateFlow(InfoSet.EMPTY)
    }
}

/** The snapshot apply observers shared by the running recomposers (one real Compose observer fans out to them). */
object GlobalSnapshots {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmField
    var applyObservers: List<(Set<Any>, Snapshot) -> kotlin.Unit> = emptyList()

    @JvmField
    val emptyCallback: (Any) -> kotlin.Unit = {}

    init {
        // Registered once, on first use of this object; the lock is held only to read the list, so
        // observers run without it.
        Snapshot.registerApplyObserver { changed, snapshot ->
            val observers = synchronized(lock) { applyObservers }
            observers.forEach { it(changed, snapshot) }
        }
    }

    /** Applies the global snapshot's pending changes, so observers see them. */
    fun advanceGlobal(callback: (Any) -> kotlin.Unit) {
        Snapshot.sendApplyNotifications()
    }
}

/** The apply observer of a recomposer (kind 7): changed objects become its pending work. */
class ApplyCallback(private val kind: Int, private val runner: RecomposeRunner) : (Set<Any>, Snapshot) -> kotlin.Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        // The changed objects are added under the runner's lock, and the updateState that follows
        // moves a runner with a job to PendingWork.
        synchronized(runner.lock) { runner.snapshotInvalidations.addAll(changed) }
        runner.updateState()
    }
}

/**
 * A disposable registration (a handle of several roles, picked by kind; kind 17: an apply observer, removed from
 * GlobalSnapshots on [dispose]).
 */
open class CallbackHandle @JvmOverloads constructor(
    @JvmField val kind: Int = 0,
    @JvmField val target: Any? = null,
) : kotlinx.coroutines.DisposableHandle {
    override fun dispose() {
        // Other kinds dispose to nothing. The filter compares by identity, so only the observer
        // instance held as target is removed.
        if (kind == 17) {
            synchronized(GlobalSnapshots.lock) { GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers.filter { it !== target } }
        }
    }
}

/** Runs the loop body in the scope with the parent frame clock (kind 15). */
class ScopedBlock(
    private val block: RecomposeBlock,
    private val clock: FrameClock,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope, clock)
}

/**
 * Collects a read-only state (Dispatcher, the view models' asStateFlow copy) through the state
 * flow it reads; like any StateFlow collection it never ends normally.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Dispatcher.collect(collector: FlowCollector<Any?>): Nothing =
    (stateFlow as kotlinx.coroutines.flow.StateFlow<Any?>).collect(collector)
