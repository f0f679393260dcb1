/*
 * Offers the coroutine builders to callers that pass defaults as a bit mask. Blocks arrive as
 * untyped objects and are cast to suspend lambdas on the scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The coroutine builders in the form the compiled callers call them: launch with the bit mask of
 * the arguments left at their defaults (1: context, 2: start), withContext, runBlocking. The
 * blocks are suspend lambdas of the coroutine scope.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher2 {

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        // A set bit or a null argument picks the default: mask 3 gives EmptyCoroutineContext and
        // CoroutineStart.DEFAULT, while mask 1 with start LAZY keeps LAZY but drops the context.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(ctx, mode, block as suspend CoroutineScope.() -> kotlin.Unit)
    }

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** Runs the block in the context and returns its result. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /**
     * Same as withContext: it suspends the caller until the block finishes and returns the block's
     * result.
     */
    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, block: Any): Any? = withContext(context, block)

    /** Runs the block on the calling thread until it completes. */
    @JvmStatic
    fun launchBlocking(block: Any): Any? = runBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
}
