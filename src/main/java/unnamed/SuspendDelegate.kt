/*
 * Each instance delegates to its own fresh kotlinx Mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex (kotlinx's Mutex): suspend lock(), unlock(owner). [resume] is the release a
 * cancelled lock request runs.
 */
class SuspendDelegate : Mutex by Mutex() {

    /** Releases the lock held for [owner] (null: held without owner). */
    fun resume(owner: Any?) {
        // unlock throws IllegalStateException when the mutex is not locked, or when it is held by
        // a different owner.
        unlock(owner)
    }
}
