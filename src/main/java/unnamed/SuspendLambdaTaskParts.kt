/*
 * Provides helpers that the SuspendLambdaTask kinds call in the continuation-passing form: each
 * wraps a suspend body and starts it with startCoroutineUninterceptedOrReturn, so the caller gets
 * the result or COROUTINE_SUSPENDED. JobGate is the stateful part: a mutex guards the job that
 * holds the gate, each job pairs enter with exit, and a replaced holder is cancelled and joined
 * outside the lock. The rest are holders and aliases for event collection, routed requests and the
 * session presenter made once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the events a channel delivers (SuspendLambdaTask kind 9 reads the channel as a flow), one
 * at a time, in the scope of the coroutine that reads them.
 */
fun interface EventReceiver {
    suspend fun onEvent(scope: CoroutineScope, event: Any?)
}

/** Hands each value of the channel's flow to the receiver (SuspendLambdaTask kind 9). */
class EventReceiverCollector(
    @JvmField val receiver: EventReceiver,
    @JvmField val scope: CoroutineScope
) : FlowCollector<Any?> {
    /**
     * Each emit suspends until the receiver is done, so events are handled strictly one after
     * another and the flow's producer waits for a slow receiver.
     */
    override suspend fun emit(value: Any?) {
        receiver.onEvent(scope, value)
    }
}

/**
 * A value produced by suspending work, asked for in the continuation-passing form: the value, or
 * COROUTINE_SUSPENDED and the value later through the continuation (SuspendLambdaTask kind 12
 * stores it in a cell).
 */
fun interface SuspendSupplier {
    fun get(continuation: Continuation<Any?>): Any?
}

/**
 * A runner that lets one job at a time run its block (paging's SingleRunner): SuspendLambdaTask
 * kind 22 runs a block only after its job got through the gate, and leaves the gate afterwards.
 */
class GateHolder(cancelPrevious: Boolean) {
    /**
     * Each holder has its own gate, so only jobs that go through the same GateHolder exclude each
     * other.
     */
    @JvmField
    val gate = JobGate(cancelPrevious)
}

/**
 * The gate of a GateHolder (SingleRunner's holder): the job that holds it runs; a new job either
 * cancels the holder and waits for it to end (cancelPrevious), or is turned away while the holder
 * is still running. Both calls are in the continuation-passing form (the result, or
 * COROUTINE_SUSPENDED).
 */
class JobGate(private val cancelPrevious: Boolean) {
    /**
     * Held only while current is read and swapped, never across cancel or join, so the old job can
     * still take it to leave while a newcomer waits for that job to end.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()
    /**
     * Only leave clears this, so it can still name a job that ended without calling exit; tryEnter
     * checks isActive, so such a job does not block anyone.
     */
    private var current: kotlinx.coroutines.Job? = null

    /** Lets [job] in: true when it holds the gate now, false when it was turned away. */
    fun enter(job: kotlinx.coroutines.Job, continuation: Continuation<Any?>): Any? {
        // The lambda captures job; started uninterceptedly, tryEnter runs on the caller's thread
        // until the mutex or join suspends it.
        val body: suspend () -> Any? = { tryEnter(job) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** [job] leaves the gate (when it still holds it). */
    fun exit(job: kotlinx.coroutines.Job, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { leave(job) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun tryEnter(job: kotlinx.coroutines.Job): Boolean {
        val previous: kotlinx.coroutines.Job?
        mutex.lock()
        try {
            previous = current
            // An active holder turns the newcomer away only when cancelPrevious is false. Example:
            // with cancelPrevious false and job A still active, B's enter gives false; once A
            // completes, B's enter gives true.
            if (previous != null && previous.isActive && !cancelPrevious) {
                return false
            }
            // The newcomer is recorded before the old job is cancelled, so a third job arriving
            // during the join sees the newcomer as the holder.
            current = job
        } finally {
            mutex.unlock()
        }
        // The identity check lets a job that already holds the gate enter again without cancelling
        // itself.
        if (previous != null && previous !== job) {
            // Cancelling does not wait, but join does: the newcomer's block starts only after the
            // previous job has fully ended, so the two never overlap.
            previous.cancel(java.util.concurrent.CancellationException("Cancelled by a newer job"))
            previous.join()
        }
        return true
    }

    private suspend fun leave(job: kotlinx.coroutines.Job) {
        mutex.lock()
        try {
            // A replaced job that leaves late must not free the gate a newer job now holds, so
            // only the current holder clears it.
            if (current === job) {
                current = null
            }
        } finally {
            mutex.unlock()
        }
    }
}

/**
 * Work items waiting for a processor, guarded by the processor's lock (SuspendLambdaTask kind 23
 * drops the waiting items under the lock).
 */
class QueuedProcessor {
    /**
     * Callers lock this before touching queue, since ArrayDeque is not thread-safe; ArrayDeque
     * also refuses null, so offering a null item throws NullPointerException despite the Any?
     * type.
     */
    @JvmField
    val lock = kotlinx.coroutines.sync.Mutex()

    @JvmField
    val queue: java.util.Queue<Any?> = java.util.ArrayDeque()
}

/** Gives the app's one session keep-alive presenter (StatePresenter.holder), made on first use. */
class SessionPresenterHolder {
    /**
     * The fast path reads the instance without locking; the synchronized block checks again, so
     * two threads using this holder still create only one presenter.
     */
    fun getInstance(): StatePresenter {
        StatePresenter.instance?.let { return it }
        synchronized(this) {
            return StatePresenter.instance ?: StatePresenter(0, false).also { StatePresenter.instance = it }
        }
    }
}

/** The NAS status screens' view model under its second name (NasRebootActivity's). */
typealias LoginStateHolder2 = LoginStateHolder

/**
 * Ends a login's NAS session (act=logout with its sid, LoginHelper.closeSession) in the
 * continuation-passing form; SuspendLambdaTask kind 3 (closing a login: sign out, then the RTC peer
 * and the proxy, as NasLoginManager.logout does) imports it as LoginRepository.
 */
object SessionSignOut {
    @JvmStatic
    fun signOut(entity: com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity, continuation: Continuation<Any?>): Any? {
        // A new LoginHelper is made for each call, and closeSession runs with the caller's
        // continuation as completion, so its result or failure reaches the caller.
        val body: suspend () -> Any? = { LoginHelper().closeSession(entity) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * A routed request (SuspendLambdaTask kinds 19 and 20): a handler receives the call of a request
 * with its session; the session keeps the request and, once it is known, the result, which kind 20
 * stores before the next block runs on the session's request.
 */

/** The request a route handler is called for. */
typealias RouteRequest = Any?

/** The result a route produced. */
typealias RouteResult = Any?

/** One routed request: the request and, once it is known, its result. */
class RouteSession(@JvmField val request: Any?) {
    @JvmField
    var result: Any? = null
}

/** The call a route handler receives (kind 9 of its group): the request and the session it belongs to. */
class RouteCall(
    @JvmField val kind: Int,
    @JvmField val request: Any?,
    @JvmField val session: RouteSession
)

/** Handles a routed call, in the continuation-passing form (its result, or COROUTINE_SUSPENDED). */
fun interface RouteHandler {
    fun invoke(call: RouteCall, continuation: Continuation<Any?>): Any?
}

/** The collector items are handed to (SuspendLambdaTask.kt imports it as ItemSink). */
typealias ItemCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/**
 * A source that collects its items into a collector within a scope, in the continuation-passing
 * form (SuspendLambdaTask kind 15 runs it in its coroutine's scope; it does not return before the
 * collection ends).
 */
fun interface DuplicateItem {
    fun collect(scope: CoroutineScope, sink: ItemCollector, continuation: Continuation<Any?>): Any?
}
