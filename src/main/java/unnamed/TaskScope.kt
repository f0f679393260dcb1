package unnamed

/** The coroutine scope a graph or a pipeline runs its jobs in (kotlinx's CoroutineScope). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
