// Snapshot's non-observable enter/restore and readObserver are @PublishedApi internal: they are what
// Snapshot.withoutReadObservation inlines, and ClientTaskHolder.schedulePrefetch is that inlined code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.runtime.snapshots.Snapshot

/**
 * The parts of Snapshot.withoutReadObservation that ClientTaskHolder.schedulePrefetch calls one by
 * one: the current snapshot, entering a non-observable snapshot, and restoring the previous one with
 * its read observer.
 */
object SnapshotAccess {
    /**
     * Wraps the calling thread's current snapshot, or gives null when none is active on this
     * thread; it is read before the non-observable snapshot is entered.
     */
    @JvmStatic
    fun current(): SnapshotRef? = Snapshot.currentThreadSnapshot?.let { SnapshotRef(it) }

    /**
     * Makes a snapshot current with read observation turned off, and returns the value that
     * restore needs; every call must be paired with restore, usually in a finally block.
     */
    @JvmStatic
    fun enterNonObservable(snapshot: SnapshotRef?): Snapshot = Snapshot.makeCurrentNonObservable(snapshot?.snapshot)

    /**
     * Makes snapshot current again with readObserver, which was read from it before entering;
     * nonObservable must be the value that enterNonObservable returned.
     */
    @JvmStatic
    fun restore(snapshot: SnapshotRef?, nonObservable: Snapshot, readObserver: ((Any) -> kotlin.Unit)?) {
        Snapshot.restoreNonObservable(snapshot?.snapshot, nonObservable, readObserver)
    }
}

/** A snapshot with access to its read observer. */
class SnapshotRef(@JvmField val snapshot: Snapshot) {
    /**
     * Read before enterNonObservable, because restore needs the observer that was active
     * beforehand.
     */
    fun readObserver(): ((Any) -> kotlin.Unit)? = snapshot.readObserver
}

/** A scheduled prefetch (Compose's LazyLayoutPrefetchState.PrefetchHandle): it can be cancelled or hurried. */
interface PrefetchHandle {
    fun cancel()

    fun markAsUrgent()
}

/** A lazy layout's state as the prefetch scheduling reads it. */
interface LazyLayoutState {
    /** The state holding the last measured LazyLayoutInfo. */
    val layoutInfoState: Any

    val prefetchState: LazyPrefetchState

    /** Whether prefetched items are also measured ahead (premeasure) and not only composed. */
    val premeasure: Boolean
}

/** The measured layout: the constraints its items are measured with (Constraints, packed). */
interface LazyLayoutInfo {
    val childConstraints: Long
}

/** The prefetch state of a lazy layout: its scheduler (null when prefetching is off) and the item owner. */
class LazyPrefetchState(
    @JvmField val scheduler: PrefetchSchedulerRef?,
    @JvmField val owner: PrefetchOwner?,
)

/** The scheduler of prefetch requests: its executor runs them. */
class PrefetchSchedulerRef(@JvmField val executor: PrefetchExecutor)

/** Composes and, with constraints, measures one item ahead of time; cancel drops what was made. */
interface PrefetchOwner {
    /** Does the work for index; returns true when more work is left for a later frame. */
    fun prefetch(index: Int, constraints: PackedConstraints?, premeasure: Boolean): Boolean

    fun cancel(index: Int)
}

/** Item constraints packed in a Long (Compose's Constraints value). */
data class PackedConstraints(@JvmField val value: Long)

/** The item a request was made for, with the layout it was measured in; marks what was done. */
class IndexedPrefetch(@JvmField val index: Int, @JvmField val layoutInfo: LazyLayoutInfo) {
    @JvmField
    var composed: Boolean = false

    @JvmField
    var measured: Boolean = false
}

/**
 * One scheduled prefetch of an item (the handle ClientTaskHolder.schedulePrefetch returns): it runs
 * through owner until done, unless cancelled first.
 */
class PrefetchRequest(
    @JvmField val scheduler: PrefetchSchedulerRef,
    @JvmField val index: Int,
    @JvmField val owner: PrefetchOwner?,
    @JvmField val callback: IndexedPrefetch,
) : PrefetchHandle {
    @JvmField
    var constraints: PackedConstraints? = null

    @JvmField
    var canceled: Boolean = false

    @JvmField
    var urgent: Boolean = false

    /** Runs the request; returns true when more work is left. */
    fun execute(premeasure: Boolean): Boolean {
        // A cancelled request, or one without an owner, reports no work left, so the executor
        // drops it. Example: an owner that needs two frames returns true and then false; only the
        // second call marks callback composed, and measured copies premeasure.
        if (canceled) return false
        val target = owner ?: return false
        val more = target.prefetch(index, constraints, premeasure)
        if (!more) {
            callback.composed = true
            callback.measured = premeasure
        }
        return more
    }

    override fun cancel() {
        // Guarded so the owner is told to cancel index at most once, however often cancel is
        // called.
        if (!canceled) {
            canceled = true
            owner?.cancel(index)
        }
    }

    override fun markAsUrgent() {
        urgent = true
    }
}

/** Runs prefetch requests. */
interface PrefetchExecutor {
    fun schedule(request: PrefetchRequest)
}

/** A queued request; kind 1 also premeasures the item, kind 0 only composes it. */
class PrefetchTask(@JvmField val kind: Int, @JvmField val request: PrefetchRequest)

/**
 * Runs the pending prefetch requests on the host view's thread between frames (Compose's
 * AndroidPrefetchScheduler): the executor is posted once per batch, and a request with work left
 * stays queued for the next run.
 */
class HandlerPrefetchExecutor(@JvmField val host: View) : PrefetchExecutor, Runnable {
    /**
     * Kept in scheduling order; the head request is worked on until it reports no work left.
     */
    @JvmField
    val pending: ArrayList<PrefetchTask> = ArrayList()

    /**
     * True while a run is posted to the host, so repeated schedule calls post only once per batch.
     */
    @JvmField
    var posted: Boolean = false

    override fun schedule(request: PrefetchRequest) {
        // Requests queued here are kind 0, so run executes them with premeasure false.
        pending.add(PrefetchTask(0, request))
        if (!posted) {
            posted = true
            host.post(this)
        }
    }

    override fun run() {
        // If the queue is empty or the host window is not visible, the batch stops and posted is
        // cleared; remaining requests stay queued, and the next schedule call posts again.
        if (pending.isEmpty() || !posted || host.windowVisibility != View.VISIBLE) {
            posted = false
            return
        }
        val task = pending[0]
        // Example: with A needing one pass and B two, the first run finishes and removes A, the
        // second runs B and keeps it, and the third finishes B, empties the queue and clears
        // posted.
        val more = task.request.execute(task.kind == 1)
        if (!more) {
            pending.removeAt(0)
        }
        if (pending.isNotEmpty()) {
            host.post(this)
        } else {
            posted = false
        }
    }
}

/** The handle returned when nothing was scheduled (Compose's DummyHandle): nothing to cancel. */
object EmptyPrefetchHandle {
    @JvmField
    val NONE: PrefetchHandle = object : PrefetchHandle {
        override fun cancel() {}

        override fun markAsUrgent() {}
    }
}
