/*
 * Keeps the watchdog queue's per-node data outside okio.AsyncTimeout in a weak side table and
 * exposes it as extension properties. TimeoutHeap orders the queued nodes by absolute deadline,
 * and WatchdogThread repeatedly asks MainDispatcher.takeNext for the next due node, then notifies
 * it. The heap and the sentinel are process-wide singletons shared by every caller. A few small
 * interfaces, aliases and a response converter used by the dispatcher code sit alongside.
 */
package unnamed

import java.io.InputStream

/** Copies count bytes of an array from start into a new array. */
interface RangeCopier {
    /**
     * Example: start 2 and count 3 give a new array holding bytes 2, 3 and 4.
     */
    fun copyRange(bytes: ByteArray, start: Int, count: Int): ByteArray
}

/** Decides whether a subscription is taken. */
interface UseCaseFilter {
    fun accepts(subscription: Subscription): Boolean
}

/** What a converter is created for. */
interface ConverterSpec

/** Creates the converter for a spec. */
interface ConverterProvider {
    /**
     * The converter is returned as Any, so the caller casts it to the type it expects.
     */
    fun createConverter(spec: ConverterSpec): Any
}

/** The completion that CompletionListener.onComplete reports. */
interface CompletionEvent

/**
 * The video-capture check of the camera feature-group code; the same name is the record class
 * registered with Adapter4.
 */
typealias VideoUseCases = UseCaseChecks

/** Receives a non-JSON response body as a stream (MainDispatcher.parseResponse). */
typealias StreamHandler = suspend (InputStream) -> Any?

/*
 * MainDispatcher.enqueue / takeNext are okio's AsyncTimeout watchdog queue (okio 3.10+: a binary
 * heap ordered by deadline, 1-based, with the node's heap index and state kept on the node). The
 * served okio keeps those fields private, so the app's queue keeps them here, per node, under
 * okio's own AsyncTimeout.lock (every caller holds it, as in okio).
 */

/** The per-node fields of the watchdog queue: absolute deadline, heap index (0 = not queued), state. */
private class TimeoutSlot {
    var deadlineNanos: Long = 0L
    var index: Int = 0
    var state: Int = 0
}

/**
 * Weak keys mean a node that is no longer referenced elsewhere drops its slot with it; the slot
 * holds no reference back to the node.
 */
private val timeoutSlots = java.util.WeakHashMap<okio.AsyncTimeout, TimeoutSlot>()

/**
 * Creates a zeroed slot on first access, so a node that was never queued reads deadline 0, index 0
 * and state 0. Locking the map guards the WeakHashMap, which is not thread-safe on its own.
 */
private fun okio.AsyncTimeout.slot(): TimeoutSlot =
    synchronized(timeoutSlots) { timeoutSlots.getOrPut(this) { TimeoutSlot() } }

/** The node's absolute deadline in System.nanoTime() terms, set when it is enqueued. */
var okio.AsyncTimeout.deadlineNanos: Long
    get() = slot().deadlineNanos
    set(value) {
        slot().deadlineNanos = value
    }

/** The node's index in the heap; 1 means it became the head, so the watchdog must wake up. */
var okio.AsyncTimeout.signalNeeded: Int
    get() = slot().index
    set(value) {
        slot().index = value
    }

/** okio's node state: 0 idle, 1 in queue, 2 timed out, 3 canceled. */
var okio.AsyncTimeout.state: Int
    get() = slot().state
    set(value) {
        slot().state = value
    }

/** The relative timeout of the node (okio's public timeoutNanos()). */
val okio.AsyncTimeout.timeoutNanos: Long
    get() = timeoutNanos()

/** Whether the node has a deadline (okio's public hasDeadline()). */
val okio.AsyncTimeout.hasDeadline: Boolean
    get() = hasDeadline()

/**
 * The heap of queued nodes: [nodes] slot 0 unused, slot 1 the head with the earliest deadline;
 * [count] nodes are queued.
 */
class TimeoutHeap {
    // Slot 0 is unused, so count is also the index of the last node.
    @JvmField
    var count: Int = 0

    // Starts with room for seven nodes (slots 1 to 7). place writes into the array without growing
    // it, so the array must already reach the index passed.
    @JvmField
    var nodes: Array<okio.AsyncTimeout?>? = arrayOfNulls(8)

    /** Puts node at index and moves it up until its parent's deadline is not later. */
    fun place(index: Int, node: okio.AsyncTimeout) {
        // Leaves count unchanged, so a caller adding a node raises count itself. Example: with
        // deadlines [_,10,30,20] and a new node of 5 placed at 4, 30 moves to slot 4, 10 moves to
        // slot 2, and the new node lands in slot 1.
        val array = nodes!!
        var i = index
        while (i > 1) {
            val parentIndex = i shr 1
            val parent = array[parentIndex]!!
            // Deadlines are compared by the sign of their difference, the System.nanoTime rule
            // that stays correct when values wrap. An equal deadline stops the climb, so a newer
            // node stays below an older one with the same deadline.
            if (parent.deadlineNanos - node.deadlineNanos <= 0L) break
            array[i] = parent
            // Every node that moves gets its new index, so remove can find any node in one step.
            parent.signalNeeded = i
            i = parentIndex
        }
        array[i] = node
        node.signalNeeded = i
        // Also marks the node as queued; when remove calls place on a node already in the queue,
        // setting this again changes nothing.
        node.state = 1
    }

    /** Removes node: the last node takes its slot and moves up or down into order. */
    fun remove(node: okio.AsyncTimeout) {
        val array = nodes!!
        val index = node.signalNeeded
        // A node whose stored index is out of range, or whose slot holds another node, is not in
        // this heap, so the call does nothing.
        if (index <= 0 || index > count || array[index] !== node) return
        val last = array[count]!!
        array[count] = null
        count--
        node.signalNeeded = 0
        // The removed node was the last one, so no other node has to move.
        if (last === node) return
        // If the moved last node is earlier than its new parent, it can only go up, so place
        // climbs with it; otherwise it sinks. Example: removing 5 from [_,5,10,20,30] puts 30 at
        // the top, where it sinks past 10 to slot 2, giving [_,10,30,20].
        if (index > 1 && array[index shr 1]!!.deadlineNanos - last.deadlineNanos > 0L) {
            place(index, last)
            return
        }
        var i = index
        while (true) {
            var child = i shl 1
            if (child > count) break
            val right = child + 1
            // The earlier of the two children is the one that may take the parent's slot, which
            // keeps every parent no later than both of its children.
            if (right <= count && array[right]!!.deadlineNanos - array[child]!!.deadlineNanos < 0L) child = right
            val smaller = array[child]!!
            // Stops once the moving node is no later than the earlier child; a tie also stops
            // here.
            if (last.deadlineNanos - smaller.deadlineNanos <= 0L) break
            array[i] = smaller
            smaller.signalNeeded = i
            i = child
        }
        array[i] = last
        last.signalNeeded = i
    }
}

/**
 * One heap and one sentinel for the whole process.
 */
private val watchdogQueue = TimeoutHeap()
private var watchdogNode: okio.AsyncTimeout? = null

/** The node queue of the watchdog. */
val okio.AsyncTimeout.Companion.queue: TimeoutHeap
    get() = watchdogQueue

/** The idle sentinel: set while the watchdog thread runs, returned by takeNext once it idled. */
var okio.AsyncTimeout.Companion.watchdog: okio.AsyncTimeout?
    get() = watchdogNode
    set(value) {
        watchdogNode = value
    }

/** How long the watchdog waits on an empty queue before it ends (okio: 60 s). */
val okio.AsyncTimeout.Companion.idleTimeoutMillis: Long
    get() = 60000L

/**
 * 60000 ms is 60,000,000,000 ns, the same wait as idleTimeoutMillis.
 */
val okio.AsyncTimeout.Companion.idleTimeoutNanos: Long
    get() = java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(60000L)

/**
 * okio's watchdog: takes timed-out nodes under the lock and tells each one it timed out; ends
 * when takeNext hands back the idle sentinel.
 */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            // An InterruptedException only restarts the loop; the thread ends only through the
            // sentinel return.
            try {
                var timedOut: okio.AsyncTimeout?
                val lock = okio.AsyncTimeout.lock
                // takeNext and the sentinel check run under the same lock, so code that later
                // reads watchdog under that lock sees the sentinel cleared and the thread ending
                // as one step.
                lock.lock()
                try {
                    timedOut = MainDispatcher.takeNext()
                    if (timedOut === okio.AsyncTimeout.watchdog) {
                        okio.AsyncTimeout.watchdog = null
                        return
                    }
                } finally {
                    lock.unlock()
                }
                // The node is told only after the unlock, so its timedOut runs without the queue
                // lock held; a null result just loops again.
                if (timedOut != null) notifyTimedOut(timedOut)
            } catch (ignored: InterruptedException) {
            }
        }
    }

    /** AsyncTimeout.timedOut() is protected in okio; the watchdog is its only caller. */
    private fun notifyTimedOut(node: okio.AsyncTimeout) {
        // The method is looked up on AsyncTimeout itself and made accessible because it is
        // protected. Invoking it still dispatches to an override in the node's subclass, and the
        // lookup is repeated on every timeout.
        val method = okio.AsyncTimeout::class.java.getDeclaredMethod("timedOut")
        method.isAccessible = true
        method.invoke(node)
    }
}

/**
 * A new converter of MainDispatcher.createConverter: it turns an OkHttp response body into its
 * text (the spec names no other type to read).
 */
fun ResponseConverter(): ResponseConverter =
    ResponseConverter { body -> (body as okhttp3.ResponseBody).string() }
