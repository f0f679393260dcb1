/*
 * Splits a scrollable's fling into the animation and its hand-off to nested-scroll parents. An
 * implementor runs fling and exposes a FlingDispatcher, whose preFling and postFling pass straight
 * to NestedScrollDispatcher. Each suspends until the ancestors answer and returns the velocity
 * they consumed.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * The fling part of a scrollable (Compose foundation's ScrollingLogic): [fling] runs the fling
 * animation and returns the velocity it left; [dispatcher] offers the fling to the nested-scroll
 * parents before and after it.
 */
interface FlingController {
    val dispatcher: FlingDispatcher

    suspend fun fling(available: Velocity): Velocity
}

/** Hands a fling to the nested-scroll parents (NestedScrollDispatcher's pre- and post-fling). */
class FlingDispatcher(@JvmField val nestedScroll: NestedScrollDispatcher) {
    suspend fun preFling(available: Velocity): Velocity = nestedScroll.dispatchPreFling(available)

    suspend fun postFling(consumed: Velocity, available: Velocity): Velocity =
        nestedScroll.dispatchPostFling(consumed, available)
}
