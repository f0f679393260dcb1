/*
 * The waiters are taken out under the lock and resumed only after it is released, so no resumed
 * code runs while the lock is held.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A gate that coroutines wait on (Compose's Latch): while [isOpen] is false the waiters are kept in
 * [awaiters] (under [lock]); [open] lets them all go on.
 */
class AwaitLatch(@JvmField val kind: Int, @JvmField var isOpen: Boolean) {
    @JvmField
    val lock = Any()

    @JvmField
    val awaiters: MutableList<Continuation<Unit>> = mutableListOf()

    fun open() {
        val waiting = synchronized(lock) {
            isOpen = true
            val list = awaiters.toList()
            // Each waiter is resumed once; a second open finds the list empty.
            awaiters.clear()
            list
        }
        for (awaiter in waiting) {
            awaiter.resume(Unit)
        }
    }
}
