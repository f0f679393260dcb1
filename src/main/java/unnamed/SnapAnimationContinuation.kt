/*
 * Moves a scroll position toward a target value in steps until no further step is requested. Each
 * pass measures the gap between clickedIndex and the current animated value. A small gap, or an
 * active drag, is applied at once and followed by a 50 ms awaitStep. A larger gap gets one
 * threshold-sized jump, then an animation over the rest whose duration comes from the remaining
 * distance. The shared fling holder, set by SnapCallback or awaitStep, decides whether the loop
 * runs again.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

suspend fun snapAnimationContinuation(
    insets: ScrollReceiver,
    clickedIndex: FloatHolder,
    minSize: ObjectHolder,
    value: ObjectHolder,
    minFlingVelocityPxPerSecond: Float,
    localAnimationSpec: SnapScroller,
    durationMillis: Float,
    slideAnimationSpec: StepConfig
) {
    val fling = BooleanHolder()
    fling.value = true

    while (fling.value) {
        fling.value = false
        // Signed distance from the current value to the target; for example, a target of 300 and a
        // current value of 100 give 200.
        val needsSnap =
            (clickedIndex.value - ((((minSize.value as AnimatedFloat).valueState as ValueState).value as Number).toFloat()))
        val velocityMet = ((value.value as DragState)).isDragging
        val sameDirectionLowerVelocity = velocityMet
        // With a threshold of 50, a gap of 30 is applied whole in one delta.
        if (sameDirectionLowerVelocity || abs(needsSnap) < minFlingVelocityPxPerSecond) {
            localAnimationSpec.applyDelta(insets, needsSnap)
            fling.value = SnapScroller.awaitStep(
                localAnimationSpec,
                value,
                clickedIndex,
                slideAnimationSpec,
                minSize,
                50L
            )
            continue
        }
        // move by at most one step, then animate the rest
        val minOffset = sign(needsSnap) * minFlingVelocityPxPerSecond
        localAnimationSpec.applyDelta(insets, minOffset)
        val current = minSize.value as AnimatedFloat
        val afterFlingOffset =
            AnimatedFloats.copyWith(current, ((current.valueState as ValueState).value as Number).toFloat() + minOffset)
        // Stores the shifted value so the animation starts from the position after the jump.
        minSize.value = afterFlingOffset
        // Remaining distance divided by durationMillis and rounded; for example, 150 / 2 gives 75,
        // and anything over 100 is capped at 100.
        var delay: Int =
            (abs(clickedIndex.value - ((afterFlingOffset.valueState as ValueState).value as Number).toFloat()) / durationMillis).roundToInt()
        if (delay > 100) {
            delay = 100
        }
        val animation = minSize.value as AnimatedFloat
        val target = clickedIndex.value
        val onStep = SnapCallback(localAnimationSpec, value, clickedIndex, slideAnimationSpec, fling, 1)
        val lastValue = FloatHolder()
        // Seeds the per-frame delta tracking with the start value, so the first frame's delta is
        // measured from the post-jump position.
        lastValue.value = ((animation.valueState as ValueState).value as Number).toFloat()
        AnimationRunner.animateTo(
            animation,
            target,
            TimedSpec(
                delay,
                EasingCurves.defaultEasing
            ),
            FrameDeltaBlock(lastValue, localAnimationSpec, insets, onStep, 3)
        )
        if (!fling.value) {
            // The wait is shortened by the animation duration; for example, a delay of 30 leaves
            // 20.
            val remainingDelay = 50L - delay
            fling.value = SnapScroller.awaitStep(
                localAnimationSpec,
                value,
                clickedIndex,
                slideAnimationSpec,
                minSize,
                remainingDelay
            )
        }
    }
}
