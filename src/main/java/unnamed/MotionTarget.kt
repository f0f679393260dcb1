/*
 * Holds the pieces of a per-frame spring animation. MotionTarget carries the value, velocity and
 * bounds, and SpringModel.updateValues advances the spring over one elapsed time in closed form.
 * updateValues picks the overdamped, critical or underdamped formula by dampingRatio.
 * FrameCallbackTask runs a Runnable as a Choreographer frame callback, and DelayedProgressBar
 * keeps show and hide runnables.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.widget.ProgressBar
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A value driven by a spring, stepped once per frame by the MotionDriver of its thread
 * (PostLayoutRunnable kind 6): the current value and velocity, an optional new target, the bounds
 * and the listeners told when the run ends.
 */
abstract class MotionTarget(@JvmField var spring: SpringModel) {
    @JvmField
    var lastFrameTime: Long = 0L

    @JvmField
    var value: Float = 0f

    /**
     * Units per second, since updateValues turns elapsed milliseconds into seconds.
     */
    @JvmField
    var velocity: Float = 0f

    /** Float.MAX_VALUE: no target set since the last frame. */
    @JvmField
    var target: Float = Float.MAX_VALUE

    /** Set to jump straight to the end at the next frame. */
    @JvmField
    var hasTarget: Boolean = false

    /**
     * -Float.MAX_VALUE is the most negative float, so the value starts unbounded below;
     * Float.MIN_VALUE would be the smallest positive one.
     */
    @JvmField
    var min: Float = -Float.MAX_VALUE

    @JvmField
    var max: Float = Float.MAX_VALUE

    @JvmField
    val endListeners: ArrayList<Any?> = ArrayList()

    @JvmField
    var active: Boolean = false

    @JvmField
    var startValueSet: Boolean = false

    /** Shows value (sets the animated property). */
    abstract fun applyValue(value: Float)

    /**
     * THREAD_LOCAL keeps one driver per thread; a missing or wrong value makes the cast throw,
     * since the return type is non-null.
     */
    companion object {
        /** The driver of the calling thread. */
        @JvmStatic
        fun driver(): MotionDriver = MotionDriver.THREAD_LOCAL.get() as MotionDriver
    }
}

/** Position and velocity of the spring's mass after a step. */
class MassState(@JvmField val value: Float, @JvmField val velocity: Float)

/**
 * A damped spring towards finalPosition: stiffness 1500 and damping ratio 0.5 unless set; a run
 * ends when speed and distance fall under the thresholds.
 */
class SpringModel(@JvmField var finalPosition: Double) {
    /**
     * Per unit mass, so the natural frequency is sqrt(1500) ≈ 38.73 rad/s.
     */
    @JvmField
    var stiffness: Double = 1500.0

    @JvmField
    var dampingRatio: Double = 0.5

    @JvmField
    var valueThreshold: Double = 0.0

    @JvmField
    var velocityThreshold: Double = 0.0

    /** Sets the distance threshold; the speed threshold is 62.5 times it (per second). */
    fun setThreshold(threshold: Double) {
        valueThreshold = Math.abs(threshold)
        // Negative input is made positive first; threshold 0.01 gives a speed threshold of 0.625.
        velocityThreshold = valueThreshold * 62.5
    }

    fun updateValues(lastValue: Float, lastVelocity: Double, timeElapsed: Long): MassState {
        // Milliseconds to seconds: 16 ms gives 0.016.
        val deltaT = timeElapsed / 1000.0
        val naturalFreq = sqrt(stiffness)
        val lastDisplacement = lastValue - finalPosition
        val displacement: Double
        val currentVelocity: Double
        // Only exactly 1.0 is critical; any lower ratio goes underdamped, and 0 gives an undamped
        // oscillation.
        if (dampingRatio > 1) {
            // Overdamped: two decaying exponentials.
            val root = naturalFreq * sqrt(dampingRatio * dampingRatio - 1)
            // Both roots are negative because root is smaller than dampingRatio times naturalFreq,
            // so both terms decay.
            val gammaPlus = -dampingRatio * naturalFreq + root
            val gammaMinus = -dampingRatio * naturalFreq - root
            // Fitted so that at deltaT 0 the displacement is lastDisplacement and the velocity is
            // lastVelocity.
            val coeffB = (gammaMinus * lastDisplacement - lastVelocity) / (gammaMinus - gammaPlus)
            val coeffA = lastDisplacement - coeffB
            displacement = coeffA * exp(gammaMinus * deltaT) + coeffB * exp(gammaPlus * deltaT)
            currentVelocity = coeffA * gammaMinus * exp(gammaMinus * deltaT) + coeffB * gammaPlus * exp(gammaPlus * deltaT)
        } else if (dampingRatio == 1.0) {
            // Critically damped.
            val coeffA = lastDisplacement
            // (coeffA + coeffB·t)·e^(−naturalFreq·t) then starts at lastDisplacement with velocity
            // lastVelocity.
            val coeffB = lastVelocity + naturalFreq * lastDisplacement
            val decay = exp(-naturalFreq * deltaT)
            displacement = (coeffA + coeffB * deltaT) * decay
            currentVelocity = (coeffA + coeffB * deltaT) * decay * -naturalFreq + coeffB * decay
        } else {
            // Underdamped: a decaying oscillation.
            val dampedFreq = naturalFreq * sqrt(1 - dampingRatio * dampingRatio)
            // The defaults give dampedFreq ≈ 38.73·√0.75 ≈ 33.54 rad/s; the two coefficients make
            // the curve start at lastDisplacement with velocity lastVelocity.
            val cosCoeff = lastDisplacement
            val sinCoeff = (dampingRatio * naturalFreq * lastDisplacement + lastVelocity) / dampedFreq
            // With the defaults, one 16 ms frame multiplies the amplitude by about
            // e^(−19.36·0.016) ≈ 0.73.
            val decay = exp(-dampingRatio * naturalFreq * deltaT)
            displacement = decay * (cosCoeff * cos(dampedFreq * deltaT) + sinCoeff * sin(dampedFreq * deltaT))
            currentVelocity = displacement * -naturalFreq * dampingRatio +
                decay * (-dampedFreq * cosCoeff * sin(dampedFreq * deltaT) + dampedFreq * sinCoeff * cos(dampedFreq * deltaT))
        }
        // Shifts back to an absolute position: displacement −2 with finalPosition 100 returns 98.
        return MassState((displacement + finalPosition).toFloat(), currentVelocity.toFloat())
    }
}

/** Runs runnable on the next frame (kind 0: the driver's frame step). */
class FrameCallbackTask(private val kind: Int, private val runnable: Runnable) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        runnable.run()
    }
}

/**
 * A progress bar that shows for at least g0 ms once shown: n0 is its pending delayed show, o0 its
 * hide, h0 when it was last shown.
 */
open class DelayedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    /**
     * -1 when hidden; n0 sets it to the show time and o0 resets it.
     */
    @JvmField
    var h0: Long = -1L

    @JvmField
    var g0: Long = 500L

    @JvmField
    val n0: Runnable = Runnable {
        h0 = android.os.SystemClock.uptimeMillis()
        visibility = VISIBLE
    }

    @JvmField
    val o0: Runnable = Runnable {
        h0 = -1L
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        visibility = GONE
    }
}

/** Hides indicator once its progress is full when a motion run ends. */
class ProgressEndListener(@JvmField val indicator: DelayedProgressBar)
