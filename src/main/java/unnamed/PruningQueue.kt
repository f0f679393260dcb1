/*
 * Lets producers hand elements to a bounded channel while a single loop drains, prunes and
 * processes them. When the loop stops, finish closes the channel and returns every waiting or
 * still-buffered element to onUnprocessedElements. The extension helpers and CoroutineBuilders
 * give that loop plain call forms for select registration, awaiting and coroutine starts. The
 * visibility suppression lets this file reach kotlinx.coroutines' internal select implementation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectImplementation

/*
 * Camera-pipe's pruning processing queue (CXCP): elements sent to its channel wait in [pending],
 * where [prune] may drop the stale ones, and are processed one at a time by [process].
 * SuspendLambdaTask kind 13 is its processing loop; it selects between a new element and the end of
 * the running item's job.
 */

/** The elements waiting to be processed. */
typealias ItemDeque = kotlin.collections.ArrayDeque<Any?>

/** The job of the item being processed. */
typealias AwaitableTask = Deferred<Any?>

/** The select the processing loop waits in (kotlinx's select implementation). */
internal typealias ClauseSelector = SelectImplementation<Any?>

/**
 * capacity goes straight to Channel(capacity), so Channel's conventions apply: 0 makes a
 * rendezvous channel, and UNLIMITED or CONFLATED select those modes. prune receives the live deque
 * and may remove elements from it in place.
 */
class PruningQueue(
    @JvmField val capacity: Int,
    @JvmField val prune: (MutableList<Any?>) -> kotlin.Unit,
    @JvmField val onUnprocessedElements: (List<Any?>) -> kotlin.Unit,
    @JvmField val process: suspend (Any?) -> kotlin.Unit
) {
    // A plain ArrayDeque with no locking of its own; in this file only QueueReceiveBlock and
    // finish change it.
    @JvmField
    val pending = ItemDeque()

    @JvmField
    val channel: Channel<Any?> = Channel(capacity)

    /** Starts the processing loop (SuspendLambdaTask kind 13) in [scope]. */
    fun start(scope: CoroutineScope): PruningQueue {
        @Suppress("UNCHECKED_CAST")
        val loop = SuspendLambdaTask(13, this, null) as suspend CoroutineScope.() -> kotlin.Unit
        // UNDISPATCHED runs the loop on the calling thread until its first suspension, so its
        // first steps have run by the time start returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = loop)
        return this
    }

    /** Queues [element] when the channel has room; false when it is full or closed. */
    fun tryEmit(element: Any?): Boolean = channel.trySend(element).isSuccess

    // Suspends while the channel is full. Once the channel is closed, for example by finish, it
    // throws instead, with the close cause if one was given.
    suspend fun emit(element: Any?): kotlin.Unit = channel.send(element)

    companion object {
        /**
         * The end of the processing loop: the channel is closed (with the loop's failure, if any)
         * and every element that was not processed, the waiting ones first, goes to
         * onUnprocessedElements.
         */
        @JvmStatic
        fun finish(queue: PruningQueue, error: Throwable?) {
            // Closing first makes later sends fail, while elements already buffered stay
            // receivable, so the drain below reaches an end.
            queue.channel.close(error)
            // Pending elements are copied before they are cleared, so they come ahead of the
            // channel's leftovers in the handed-over list.
            val unprocessed = ArrayList<Any?>(queue.pending)
            queue.pending.clear()
            while (true) {
                val received = queue.channel.tryReceive()
                // tryReceive fails both when the channel is empty and when it is closed and
                // drained; either way the drain stops.
                if (!received.isSuccess) break
                unprocessed.add(received.getOrNull())
            }
            // Example: pending [a, b] and one buffered c hand over [a, b, c]. When nothing is left
            // the callback is skipped, so it never receives an empty list.
            if (unprocessed.isNotEmpty()) {
                queue.onUnprocessedElements(unprocessed)
            }
        }
    }
}

/** The select clause of a new element of the channel. */
fun Channel<Any?>.onReceiveClause(): SelectClause1<Any?> = onReceive

/** The select clause of the job's end. */
fun Deferred<Any?>.onAwaitClause(): SelectClause1<Any?> = onAwait

/** Adds [clause] with its [block] to the select. */
internal fun SelectImplementation<Any?>.register(clause: SelectClause1<Any?>, block: suspend (Any?) -> Any?) {
    // clause.invoke is the select builder's member extension, so this registers block as the
    // handler for that clause on this select.
    with(this) { clause.invoke(block) }
}

/** Waits for the first clause of the select, in the continuation-passing form. */
internal fun SelectImplementation<Any?>.awaitResult(continuation: Continuation<Any?>): Any? {
    // doSelect is a suspend member, so it is wrapped in a suspend lambda and started without
    // interception on the given continuation. The return is COROUTINE_SUSPENDED while the select
    // waits, otherwise the chosen block's result.
    val body: suspend () -> Any? = { doSelect() }
    return body.startCoroutineUninterceptedOrReturn(continuation)
}

/** Whether the job was cancelled (its isCancelled), in the call form the loop uses. */
fun Job.isCancelled(): Boolean = isCancelled

/** The processing loop's onReceive block (kind 5): the element waits, then the queue is pruned. */
class QueueReceiveBlock(
    @JvmField val kind: Int,
    @JvmField val queue: PruningQueue,
    completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    /**
     * The element is added before prune runs, so prune sees it and may drop it or older ones. The
     * returned Unit becomes the select's result.
     */
    override suspend fun invoke(element: Any?): Any? {
        queue.pending.add(element)
        queue.prune(queue.pending)
        return kotlin.Unit
    }
}

/** The processing loop's onAwait block (kind 0): the finished item's job is let go. */
class JobClearBlock(
    @JvmField val cell: ValueCell,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? {
        // The finished job's result is ignored; the only effect is emptying the cell.
        cell.value = null
        return kotlin.Unit
    }
}

/** kotlinx.coroutines' launch / async in the static forms the callers use. */
object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> kotlin.Unit
    ): Job = scope.launch(context, start, block)

    /**
     * async in the default-arguments form: bit 1 of [defaults] leaves the context empty, and the
     * start is always the default one.
     */
    @JvmStatic
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Any?,
        defaults: Int
    ): Deferred<Any?> {
        // Only the lowest bit of defaults is tested. Example: defaults 1 or a null context gives
        // EmptyCoroutineContext, while defaults 0 with a context passes that context through.
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        // DEFAULT schedules block at once on the scope's dispatcher; the Deferred completes with
        // the block's value or its failure.
        return scope.async(ctx, CoroutineStart.DEFAULT, block)
    }
}
