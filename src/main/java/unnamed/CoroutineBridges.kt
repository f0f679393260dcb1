/*
 * Gives Java-shaped coroutine bodies access to suspend functions and flow operators. Each suspend
 * call is wrapped in a suspend lambda and started on the caller's thread with the caller's
 * continuation. It returns either the result at once or COROUTINE_SUSPENDED, and in the second
 * case the continuation is resumed when the call finishes. The other members are plain static
 * forwards, type aliases and a main-thread executor.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.concurrent.Executor

/*
 * The kotlinx.coroutines / stdlib calls that the explicit coroutine bodies (SuspendLambdaTask)
 * make in their compiled form: a suspend function called with an explicit continuation returns
 * COROUTINE_SUSPENDED or its result.
 */

/** The producer scope of a callbackFlow / produce block. */
typealias ProducerChannelScope = ProducerScope<Any?>

/** The producer coroutine itself, read for its channel. */
typealias ProducerChannelCoroutine = ProducerScope<Any?>

/** Kotlin's duration units. */
typealias DurationScale = DurationUnit

/**
 * The executor WorkManager runs main-thread steps on: it posts each step to the main-looper
 * Handler its task executor (TaskActionCoordinator's ExecutorService form) keeps in extra.
 */
class MainThreadExecutor(private val owner: TaskActionCoordinator) : Executor {
    /**
     * extra must hold a Handler, or the cast throws ClassCastException; each command is queued on
     * that Handler's looper, never run inline.
     */
    override fun execute(command: Runnable) {
        (owner.extra as android.os.Handler).post(command)
    }
}

/** SendChannel.close in its compiled default-argument form (cause, mask flag). */
fun SendChannel<*>.close(cause: Throwable?, defaulted: Boolean): Boolean = close(cause)

/** The awaitClose block: runs the release when the producer's channel is closed or cancelled. */
class CloseHandler(private val release: () -> Unit) : () -> Unit {
    override fun invoke() {
        release()
    }
}

/**
 * startCoroutineUninterceptedOrReturn runs the lambda on the calling thread without a dispatcher,
 * so awaitClose starts where the caller is and, once the channel closes and the block has run,
 * resumes the given continuation with Unit.
 */
object ProducerScopes {
    /** Suspends until the channel is closed or cancelled, then runs [block]. */
    @JvmStatic
    fun awaitClose(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<Unit>): Any? =
        (suspend { scope.awaitClose(block) }).startCoroutineUninterceptedOrReturn(continuation)
}

object FlowBuilders {
    @JvmStatic
    fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/**
 * A delay of zero or less returns Unit at once instead of COROUTINE_SUSPENDED.
 */
object DelayUtils {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun delayDuration(duration: Duration, continuation: Continuation<Unit>): Any? =
        (suspend { kotlinx.coroutines.delay(duration) }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Counts in the given unit: 2 with SECONDS gives a 2 s Duration.
 */
object DurationConversions {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}

/**
 * The dispatcher runs every dispatched block through executor.execute.
 */
object ExecutorDispatchers {
    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** Flow.collect in its compiled form: collects with an explicit continuation. */
fun <T> Flow<T>.collect(collector: kotlinx.coroutines.flow.FlowCollector<T>, continuation: Continuation<Unit>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** kotlin.Lazy's value under its JVM getter name (Lazy.getValue()), as the Java-shaped bodies read it. */
fun <T> kotlin.Lazy<T>.getValue(): T = value
