/*
 * In phase 3, resets the target holder to its initial value without waiting; in any other phase,
 * suspends for 180 000 ms. A null target in phase 3 gives null; every other path gives Unit.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.Unit

class DelayedStateCheck(
    private val state: StatePresenter,
) {
    suspend fun run(): Unit? {
        if (state.phase == 3) {
            val owner = state.target as TargetHolder? ?: return null
            val sessionHolder = owner.target
            sessionHolder.reset(sessionHolder.initialValue)
        } else {
            delay(180_000L)
        }
        return Unit
    }
}
