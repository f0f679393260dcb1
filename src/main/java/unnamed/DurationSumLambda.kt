/*
 * Runs one fling through the dispatcher's pre-fling, the owner's own fling and post-fling, and
 * returns the velocity consumed overall.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * フリングの前後処理を通し、消費されなかった分を差し引いた速度を返す。
 */
internal class DurationSumLambda(private val owner: FlingController) {

    suspend fun invokeSuspend(available: Velocity): Velocity {
        val preConsumed = owner.dispatcher.preFling(available)
        val flingAvailable = available - preConsumed
        val velocityLeft = owner.fling(flingAvailable)
        val postConsumed = owner.dispatcher.postFling(
            flingAvailable - velocityLeft,
            velocityLeft
        )
        // Example: available 100, pre 20, fling leaves 30, post takes 10, so the result is 100 -
        // (30 - 10) = 80.
        return available - (velocityLeft - postConsumed)
    }

}
