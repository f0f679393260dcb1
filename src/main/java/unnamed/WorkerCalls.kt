package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation

/**
 * CoroutineWorker.doWork under the name the worker's start lambda calls: runs the worker's
 * work with [continuation] as its completion and gives its result or the suspended marker.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineWorker.c(continuation: Continuation<*>): Any? =
    (this::doWork as Function1<Continuation<*>, Any?>).invoke(continuation)
