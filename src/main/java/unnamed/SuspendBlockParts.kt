/*
 * Declares the pieces the SuspendBlock coroutine kinds share. A context element marks the
 * transaction a coroutine runs in and counts the blocks using it. Interfaces in
 * continuation-passing form let blocks, factories and channel producers either return a value or
 * suspend on the continuation they are given. A holder carries what the workers of one loop share,
 * and aliases give view models the names the blocks use. Failures arrive as raw results, and
 * ResultErrors takes the carried Throwable out of one.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The transaction a coroutine runs in, found in its context under [Transaction.Key]; counter
 * counts the blocks that currently use it (SuspendBlock kind 2).
 */
class Transaction : CoroutineContext.Element {
    /**
     * The companion is the key, so context[Transaction] finds the element whichever Transaction
     * instance is stored.
     */
    companion object Key : CoroutineContext.Key<Transaction>

    /**
     * Returning the one companion key makes every Transaction fill the same context slot, so
     * adding a second transaction to a context replaces the first.
     */
    override val key: CoroutineContext.Key<Transaction>
        get() = Key

    /**
     * An AtomicInteger lets blocks on different threads count in and out without a lock; 0 means
     * no block currently uses the transaction.
     */
    @JvmField
    val counter = AtomicInteger(0)
}

/** A block run inside a transaction; it may suspend on the given continuation. */
interface TransactionBlock {
    fun run(continuation: Continuation<Any?>): Any?
}

/** Produces a value, suspending on the given continuation when it has to wait. */
interface SuspendFactory {
    fun produce(continuation: Continuation<Any?>): Any?
}

/**
 * The producer side of a channel: items are received from it, and the producing coroutine ends
 * it with complete or fail.
 */
interface ChannelProducer {
    /**
     * Gives the next item at once, or COROUTINE_SUSPENDED with the item delivered later through
     * continuation.
     */
    fun receive(continuation: Continuation<Any?>): Any?

    fun complete(value: Any?)

    fun fail(cause: Throwable, handled: Boolean)
}

/** The handler each received item is passed to (a suspend (item) -> Unit). */
typealias ItemHandler = Function2<Any?, Any?, Any?>

/** A mutable value shared between the workers of one loop. */
class ValueBox(@JvmField var value: Any?)

/**
 * What the workers of SuspendBlock kind 6 share: the scope they run in, the producer they take
 * items from, the handler for each item and the counter of items still to handle.
 */
class ForEachHolder(
    @JvmField val scope: Any?,
    @JvmField val source: Any?,
    @JvmField val action: Any?,
    @JvmField val counter: Any?,
)

/** The server list's view model (SuspendBlock kind 3 reads the saved NAS logins with its context). */
typealias LoginInfoRepository = ServerListViewModel

/**
 * The backup settings' view model: SettingBackupActivity.applySettings launches SuspendBlock kind 5
 * with it (it needs current(), previous(), owner(), markBusy() and markIdle()).
 */
typealias ProfileHolder = BackupViewModel

/** The tasks tab: TaskListFragment launches SuspendBlock kind 11 with itself and its context. */
typealias LifecycleOwnerHost = TaskListFragment

/** The exception a failed raw result carries (the coroutine bodies' failure value, see ResultUtils). */
object ResultErrors {
    /**
     * The cast is unchecked: a result that is not a FailureResult2 throws ClassCastException, so
     * call this only once the result is known to be a failure.
     */
    @JvmStatic
    fun toException(result: Any?): Throwable = (result as FailureResult2).exception
}

/** Kotlin's KotlinNothingValueException, which Kotlin code cannot construct directly. */
fun KotlinNothingValueException(): RuntimeException = KotlinExceptions.nothingValue()
