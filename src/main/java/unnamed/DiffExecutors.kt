/*
 * Holds a process-wide executor slot, null until set, and a monitor object for guarding that
 * assignment.
 */
package unnamed

import java.util.concurrent.Executor

/**
 * The background pool of the list differs, shared by all of them and made on first use under
 * [lock].
 */
object DiffExecutors {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null
}
