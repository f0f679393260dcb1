package unnamed

/** A task that computes a result and may throw (java.util.concurrent.Callable of any result). */
typealias Callback3 = java.util.concurrent.Callable<Any?>
