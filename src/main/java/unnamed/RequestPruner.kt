// ScatterSet's elements/metadata are @PublishedApi internal; this file walks them as the inlined forEach did.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.Unit

import android.util.Log
import java.util.Collections

/**
 * A function reference whose $case picks which of five handlers invoke runs. The argument and the
 * receiver are cast to the types that handler needs.
 */
class RequestPruner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extraFlags: Int,
    val `$case`: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ResultCallback2 {
    /**
     * Each branch casts p0 and receiver. A value of the wrong type throws ClassCastException, and
     * any case number above 3 runs pruneRequests.
     */
    override fun invoke(p0: Any?): Any? {
        return when (`$case`) {
            0 -> {
                onToggle(p0 as Boolean, receiver as ToggleController)
            }
            1 -> {
                onControlEvents(p0 as List<ControlEvent>, receiver as ControlEventHandler)
            }
            2 -> {
                onListenersChanged(receiver as GuardedListenerRegistry)
            }
            3 -> {
                onError(p0 as Throwable, receiver as ErrorSink)
            }
            else -> {
                pruneRequests(p0 as MutableList<CameraRequest>)
            }
        }
    }

    /**
     * True enables the controller. False launches a ControllerTask for each tracked item, but only
     * while a session exists. It then clears the items and disables the controller, whether or not
     * a session exists.
     */
    private fun onToggle(p0: Boolean, controller: ToggleController): Any {
        val items = controller.activeItems
        if (p0) {
            controller.enable()
        } else {
            if (controller.session != null) {
                val elements: Array<Any?> = items.elements
                val metadata: LongArray = items.metadata
                // Each metadata Long packs eight one-byte slot states, and the walk covers groups
                // 0 through lastIndex.
                val lastIndex: Int = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    // Walks the packed metadata groups and visits every occupied slot.
                    while (true) {
                        var group = metadata[groupIndex]
                        // The mask test is false only when all eight bytes mark empty or deleted
                        // slots, so such groups are skipped without visiting their slots.
                        if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 slots for every group before lastIndex and 7 for the
                            // last one. For example, with groupIndex 0 and lastIndex 2, the
                            // shifted inverse is 0, so count is 8. At groupIndex 2 it is 1, so
                            // count is 7.
                            val count = 8 - (groupIndex - lastIndex).inv().ushr(31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks an occupied slot. Shifting the group
                                // right by 8 moves the next slot's byte into place.
                                if ((group and 0xFFL) < 128L) {
                                    val item: TrackedItem = elements[(groupIndex shl 3) + slot] as TrackedItem
                                    CoroutineLauncher2.launch(controller.scope(), null, null, ControllerTask(controller, item, null, 0), 3)
                                }
                                group = group shr 8
                            }
                            // Only the last group yields a count of 7, so this ends the walk
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex += 1
                    }
                }
            }
            items.clear()
            controller.disable()
        }
        return Unit
    }

    /**
     * CloseEvent closes the handler. OpenEvent starts a CoroutineStateMachine with UNDISPATCHED,
     * so it runs in the caller's thread until its first suspension. Other event types are ignored.
     */
    private fun onControlEvents(p0: List<ControlEvent>, handler: ControlEventHandler): Any {
        for (event in p0) {
            when (event) {
                is CloseEvent -> {
                    handler.close(null)
                }
                is OpenEvent -> {
                    CoroutineLauncher2.launch(handler.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, CoroutineStateMachine(20, event, null), 1)
                }
            }
        }
        return Unit
    }

    private fun onListenersChanged(registry: GuardedListenerRegistry): Any {
        val lock = registry.lock
        lock.lock()
        val listeners: Iterable<Any?>
        try {
            // The listeners are snapshotted under the lock so it is released before they are
            // touched. The finally unlocks even if copying throws.
            listeners = registry.listeners.values.toList()
        } finally {
            lock.unlock()
        }
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            (iterator.next() as RegisteredListener).javaClass
            throw NullPointerException()
        }
        return Unit
    }

    private fun onError(p0: Throwable, sink: ErrorSink): Any {
        sink.onError(p0)
        return Unit
    }

    /**
     * Reorders and prunes the request queue in place. EventB requests move to the front in their
     * original order, and everything before the last EventD is dropped. Requests made obsolete by
     * a later request are then removed. Every dropped or pruned EventA request is completed with
     * null.
     */
    private fun pruneRequests(p0: MutableList<CameraRequest>): Any {
        val deferredEvents: ArrayList<CameraRequest> = ArrayList<CameraRequest>()
        val iterator: Iterator<CameraRequest> = p0.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is EventB) {
                deferredEvents.add(next)
            }
        }
        p0.removeAll(deferredEvents)
        val reversedEvents: MutableList<CameraRequest>
        // Inserting each item at index 0 reverses the order, so the list is reversed first. For
        // example, B1,B2 becomes B2,B1; inserting B2 and then B1 at the front yields B1,B2.
        if (deferredEvents.size <= 1) {
            reversedEvents = deferredEvents.toMutableList()
        } else {
            reversedEvents = deferredEvents.toMutableList()
            Collections.reverse(reversedEvents)
        }
        for (event in reversedEvents) {
            p0.add(0, event)
        }
        // This scans backward from the end for the last EventD. After previous(), nextIndex() is
        // that element's own index.
        val listIterator: ListIterator<CameraRequest> = p0.listIterator(p0.size)
        var closeAllIndex: Int = -1
        while (true) {
            if (!listIterator.hasPrevious()) {
                break
            }
            if (listIterator.previous() is EventD) {
                closeAllIndex = listIterator.nextIndex()
                break
            }
        }
        // An index of -1 means there is no EventD, and 0 means nothing precedes it. In both cases
        // nothing is dropped.
        if (closeAllIndex > 0) {
            // Everything queued before the last close-all request is dropped.
            val closeAll: EventD = p0.get(closeAllIndex) as EventD
            for (index in 0 until closeAllIndex) {
                // Each removal shifts the list left, so index 0 is always the next element to
                // drop. After closeAllIndex removals, the EventD sits at index 0.
                val removed: CameraRequest = p0.removeAt(0)
                var completion: kotlinx.coroutines.CompletableDeferred<Unit>? = null
                if (removed is EventC) {
                    completion = removed.completion
                } else if (removed is EventD) {
                    completion = removed.completion
                }
                if (completion != null) {
                    // Completions of dropped EventC or EventD requests are not finished here. They
                    // are passed to a callback registered on the close-all request's completion.
                    closeAll.completion.invokeOnCompletion { CallbackRouter(6, completion).invoke(it) }
                }
                if (removed is EventA) {
                    removed.request.complete(null)
                }
            }
        }
        val prunedIndices = LinkedHashSet<Int>()
        val eventIterator: Iterator<CameraRequest> = p0.iterator()
        var index = 0
        while (eventIterator.hasNext()) {
            val nextIndex: Int = index + 1
            val event: CameraRequest = eventIterator.next()
            // Index of a later request that makes this one obsolete, if any.
            val prunerIndex: Int? = run {
                // An EventA's id set is its sharedIds plus its own id. A later EventC prunes it
                // when its id is in that set. A later EventA prunes it when it has the same
                // request id or a different id set. For example, id 1 with shared {2} is pruned by
                // a later EventC with id 2.
                if (event is EventA) {
                    val id = event.request.id
                    val ids = (event.sharedIds + PipeInfo(id)).toSet()
                    for (laterIndex in nextIndex until p0.size) {
                        val later: CameraRequest = p0.get(laterIndex)
                        val prunes: Boolean = if (later is EventC) {
                            ids.contains(PipeInfo(later.id))
                        } else if (later is EventA) {
                            val laterId = later.request.id
                            val laterIds = (later.sharedIds + PipeInfo(laterId)).toSet()
                            id == laterId || ids != laterIds
                        } else {
                            false
                        }
                        if (prunes) {
                            return@run laterIndex
                        }
                    }
                } else if (event is EventC) {
                    // An EventC is pruned only by a later EventC with the same id.
                    for (laterIndex in nextIndex until p0.size) {
                        val later: CameraRequest = p0.get(laterIndex)
                        if (later is EventC && later.id == event.id) {
                            return@run laterIndex
                        }
                    }
                }
                null
            }
            if (prunerIndex != null) {
                val pruner: CameraRequest = p0.get(prunerIndex)
                Log.d("CXCP", event.toString() + " is pruned by " + pruner)
                // Indices are only collected during the scan, so the iterator stays valid and
                // every prunerIndex refers to the unchanged list.
                prunedIndices.add(index)
                if (event is EventC && pruner is EventC) {
                    // A pruned EventC is handed to a callback that runs when the EventC replacing
                    // it completes.
                    pruner.completion.invokeOnCompletion { CallbackRouter(7, event).invoke(it) }
                }
            }
            index = nextIndex
        }
        val removedEvents: MutableList<CameraRequest> = ArrayList<CameraRequest>()
        // Each earlier removal shifts later items left, so the offset is subtracted. For example,
        // pruned indices 1 and 3 remove positions 1 and then 2.
        for (prunedIndex in prunedIndices.sorted()) {
            removedEvents.add(p0.removeAt(prunedIndex - removedEvents.size))
        }
        for (removed in removedEvents) {
            if (removed is EventA) {
                // Pruned EventA requests are completed with null only after all removals are done.
                removed.request.complete(null)
            }
        }
        return Unit
    }
}
