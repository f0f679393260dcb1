/*
 * Reproduces the Android fling curve. FlingEstimator turns a start velocity into a fling's
 * distance and duration. SplineTables samples the normalised spline once, so flingPosition can
 * read distance and velocity at any fraction of that duration. Both estimator outputs share one
 * log term from SplineTables.deceleration. The tables are filled in SplineTables' initialiser on
 * first use of the object and are only read after that.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

// The Android fling curve (the one OverScroller uses) that TaskActionCoordinator's decay form
// reads the velocity of a fling from: Compose's spline-based decay spec, fling calculator and
// spline tables.

/** A decay that follows the Android fling curve; [calculator] gives each fling's duration and distance. */
interface DecaySpec {
    val calculator: Any
}

/** Duration and distance of a fling of a given start velocity (pixels per second). */
class FlingEstimator(private val friction: Float, density: Float) {
    // Deceleration of the fling in pixels per second squared at this density.
    private val physicalCoefficient: Float = GRAVITY_EARTH * INCHES_PER_METER * density * 160f * 0.84f

    private fun splineDeceleration(velocity: Float): Double =
        SplineTables.deceleration(velocity, friction * physicalCoefficient)

    /** The fling of [velocity]: its start velocity, distance (pixels) and duration (milliseconds). */
    fun flingInfo(velocity: Float): FlingInfo {
        // l is ln(INFLECTION × |velocity| / (friction × coefficient)). Example: a speed of
        // friction × coefficient / INFLECTION gives l = 0, so the duration is 1000 ms and the
        // distance is friction × coefficient.
        val l = splineDeceleration(velocity)
        val decelMinusOne = FlingConstants.FRICTION_LOG_RATIO - 1.0
        // initialVelocity keeps the caller's sign, but distance comes from abs(velocity) and so
        // never carries a direction. toLong truncates the duration toward zero, to whole
        // milliseconds.
        return FlingInfo(
            initialVelocity = velocity,
            distance = (friction * physicalCoefficient *
                exp(FlingConstants.FRICTION_LOG_RATIO / decelMinusOne * l)).toFloat(),
            duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        )
    }

    /**
     * A plain result holder whose fields are public fields for Java callers.
     */
    class FlingInfo(
        @JvmField val initialVelocity: Float,
        @JvmField val distance: Float,
        @JvmField val duration: Long
    )

    /**
     * Standard gravity in m/s² and inches per metre; with density × 160 they scale the physical
     * deceleration into pixels.
     */
    private companion object {
        const val GRAVITY_EARTH = 9.80665f
        const val INCHES_PER_METER = 39.37f
    }
}

/** The sampled fling spline: distance and velocity coefficients at a fraction of the fling's time. */
object SplineTables {
    /**
     * The table resolution: indices 0..100 sample the fling's time fraction in hundredths.
     */
    private const val SAMPLES = 100
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    /**
     * P1 and P2 are the inner control points of the cubic Bezier that the time coordinate follows:
     * 3x(1−x)²P1 + 3x²(1−x)P2 + x³.
     */
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)

    /**
     * positions maps time fraction i/100 to distance fraction, and times maps distance fraction
     * i/100 back to time fraction.
     */
    private val positions = FloatArray(SAMPLES + 1)
    private val times = FloatArray(SAMPLES + 1)

    init {
        // Kept across samples: alpha only grows with i, so each bisection starts from the previous
        // solution's lower bound.
        var xMin = 0.0f
        var yMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            // Bisects the curve parameter x until the time coordinate is within 1e-5 of alpha.
            // coef is kept from the final step because the distance formula below reuses it.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            // The same x, evaluated on the distance curve (control points START_TENSION and 1),
            // gives the distance reached at time alpha.
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
            var yMax = 1.0f
            var y: Float
            // The reverse search: it finds the parameter where distance equals alpha and records
            // the time coordinate there.
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f
                coef = 3.0f * y * (1.0f - y)
                val dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y
                if (abs(dy - alpha) < 1E-5) break
                if (dy > alpha) yMax = y else yMin = y
            }
            times[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y
        }
        // The loop stops before index 100, so the endpoint is set directly: the full time gives
        // the full distance.
        positions[SAMPLES] = 1.0f
        times[SAMPLES] = 1.0f
    }

    /** Where the fling is at [time] (0..1 of its duration): distance and velocity coefficients. */
    @JvmStatic
    fun flingPosition(time: Float): FlingResult {
        // Expects time within 0..1. Example: 0.255 gives index 25 and interpolates between
        // positions[25] and positions[26]. A time of 1 or more keeps the defaults, distance 1 and
        // velocity 0.
        val index = (SAMPLES * time).toInt()
        var distanceCoefficient = 1f
        var velocityCoefficient = 0f
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            // The slope of the sampled segment: the distance difference over a time step of 0.01,
            // i.e. 100 × (dSup − dInf).
            velocityCoefficient = (dSup - dInf) / (tSup - tInf)
            // A linear interpolation inside the segment, starting from its lower sample.
            distanceCoefficient = dInf + (time - tInf) * velocityCoefficient
        }
        return FlingResult(distanceCoefficient, velocityCoefficient)
    }

    /** The log of the deceleration of a fling of [velocity] under [friction]. */
    @JvmStatic
    fun deceleration(velocity: Float, friction: Float): Double =
        ln(INFLECTION * abs(velocity) / friction.toDouble())

    class FlingResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
}
