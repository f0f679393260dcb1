/*
 * Delegates both the dispatch decision and the dispatch itself to Dispatchers.IO, so work shares
 * that pool's threads and limit; only the toString name differs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.lang.Runnable

/**
 * The dispatcher of background (I/O) work: blocks run on the shared I/O pool of Dispatchers.IO
 * (the reboot receiver's and the download login's scopes).
 */
object BackgroundDispatcher : CoroutineDispatcher() {
    /** This dispatcher, under the name the Kotlin callers read. */
    val instance: CoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Dispatchers.IO.dispatch(context, block)
    }

    override fun toString(): String = "BackgroundDispatcher"
}
