/*
 * Supplies shared pieces for the flow operators: a marker for an accumulator with no value yet, so
 * null stays a real value; a cancellation exception for a superseded block; and a count of a
 * context's ThreadContextElements. It also has a call that runs one value's block inside a given
 * context, and a forward to Room's suspending query runner. Example: a context with a dispatcher
 * and one ThreadContextElement counts 1.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * What the flow operators of ChainedCollector use beside the collectors themselves: the marker of
 * "no value yet", the exception that cancels a superseded block, the switch into a collector's
 * context and Room's query run.
 */

/** Marks an accumulator that holds no value yet (a real null is a value). */
@JvmField
val NULL_MARKER: Any = ChannelSymbol("NULL", 1)

/** Cancels the block started for a previous value when a newer value arrives (collectLatest). */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled") {
    // The stack trace is left empty and never captured, so the exception stays cheap to create
    // each time a newer value cancels a block; it carries no trace.
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** The number of thread-context elements of [context], counted once per collector. */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/**
 * Runs [block] with [value] in [context]. The collectors' contexts differ from the emitter's only
 * in elements other than the dispatcher, so kotlinx's withContext runs it without dispatching;
 * [countOrElement] was counted for the thread-context elements, which withContext updates itself.
 */
suspend fun withContextUndispatched(
    context: CoroutineContext,
    value: Any?,
    countOrElement: Any?,
    block: suspend (Any?) -> kotlin.Unit
) {
    // withContext suspends until block returns and rethrows its failure after restoring the
    // caller's context. So an exception thrown by block surfaces from this call.
    withContext(context) { block(value) }
}

/** Runs [block] on a connection of [db] and gives its result (Room's performSuspending). */
suspend fun runDatabaseQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
