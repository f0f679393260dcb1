/*
 * Spring-based AnimationSpec. The constructor stores the square root of the given stiffness in a
 * SpringState, getDurationNanos estimates when the spring settles, and getValueAt and
 * getVelocityAt evaluate the motion through that same solver. Displacement and velocity are
 * divided by unitScale before the settling search, so the one-unit settle band spans unitScale raw
 * units. Both evaluators write the target into the shared solver before solving, so all calls on
 * one instance share that mutable state.
 */
package unnamed;

public final class SpringAnimationSpec implements AnimationSpec {

    public final float unitScale;
    public final SpringState solver;

    public SpringAnimationSpec(float stiffnessValue, float scale) {
        this.unitScale = scale;
        SpringState springState = new SpringState();
        springState.initialVelocity = 1.0f;
        springState.stiffness = Math.sqrt(50.0d);
        if (50.0f <= 0.0f) {
            Preconditions.checkArgument("Spring stiffness constant must be positive.");
        }
        // The solver keeps the square root of the stiffness, which getDurationNanos squares back;
        // stiffness 400 is stored as 20.
        springState.stiffness = Math.sqrt(stiffnessValue);
        this.solver = springState;
    }

    @Override
    public final float getEndVelocity(float start, float target, float velocity) {
        // The spring is treated as coming to rest, so the end velocity is always 0.
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float start, float target, float velocity) {
        double frequency = this.solver.stiffness;
        float scale = this.unitScale;
        // Squaring the stored root returns the stiffness as a float, for example 20 back to 400.
        double stiffness = (float) (frequency * frequency);
        // Damping ratio of 1; the same value also serves as the settling threshold below.
        double ratio = 1.0f;
        double scaledVelocity = velocity / scale;
        double displacement = (start - target) / scale;
        // With ratio 1 the damping equals 2 * sqrt(stiffness), which makes the discriminant zero,
        // so both roots equal -sqrt(stiffness): stiffness 400 gives damping 40 and roots of -20.
        double damping = Math.sqrt(stiffness) * (ratio * 2.0d);
        double discriminant = damping * damping - stiffness * 4.0d;
        double sqrt2 = discriminant < 0.0d ? 0.0d : Math.sqrt(discriminant);
        double sqrt3 = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
        double negDamping = -damping;
        double root1 = (negDamping + sqrt2) * 0.5d;
        double root1Imaginary = sqrt3 * 0.5d;
        double root2 = (negDamping - sqrt2) * 0.5d;
        long durationMillis;
        // A spring already at rest with no velocity takes no time.
        if (displacement == 0.0d && scaledVelocity == 0.0d) {
            durationMillis = 0;
        } else {
            // Mirrors the problem so the displacement is positive and only abs is used below; the
            // velocity sign flips with it.
            if (displacement < 0.0d) {
                scaledVelocity = -scaledVelocity;
            }
            double abs = Math.abs(displacement);
            double change = Double.MAX_VALUE;
            double time;
            if (ratio > 1.0d) {
                double rootDiff = root1 - root2;
                double c2 = (root1 * abs - scaledVelocity) / rootDiff;
                double c1 = abs - c2;
                time = Math.log(Math.abs(ratio / c1)) / root1;
                double time2 = Math.log(Math.abs(ratio / c2)) / root2;
                // The bit masks test whether an estimate is finite under IEEE 754; the larger
                // finite estimate wins, and an infinite or NaN first estimate is replaced by the
                // second.
                if ((Double.doubleToRawLongBits(time) & 9223372036854775807L) < 9218868437227405312L) {
                    if ((9223372036854775807L & Double.doubleToRawLongBits(time2)) < 9218868437227405312L) {
                        time = Math.max(time, time2);
                    }
                } else {
                    time = time2;
                }
                double c1Root1 = c1 * root1;
                // Time at which the motion turns around, used to decide whether the curve crosses
                // the threshold before or after that point.
                double peakTime = Math.log(c1Root1 / (-c2 * root2)) / (root2 - root1);
                if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                    if (peakTime > 0.0d) {
                        double c1Term = Math.exp(root1 * peakTime) * c1;
                        if (-(Math.exp(peakTime * root2) * c2 + c1Term) < ratio) {
                            ratio = -ratio;
                            time = c2 > 0.0d && c1 < 0.0d ? 0.0d : time;
                        } else {
                            time = Math.log(-(c2 * root2 * root2) / (c1Root1 * root1)) / rootDiff;
                        }
                    } else {
                        time = Math.log(-(c2 * root2 * root2) / (c1Root1 * root1)) / rootDiff;
                    }
                } else {
                    ratio = -ratio;
                }
                double c1Slope = Math.exp(root1 * time) * c1Root1;
                double c2Root2 = c2 * root2;
                if (!(Math.abs(Math.exp(root2 * time) * c2Root2 + c1Slope) < 0.0001d)) {
                    int i = 0;
                    // Newton iteration towards the settling time
                    while (change > 0.001d && i < 100) {
                        i++;
                        double exponent1 = root1 * time;
                        double term1 = Math.exp(exponent1) * c1;
                        double exponent2 = root2 * time;
                        double value = Math.exp(exponent2) * c2 + term1 + ratio;
                        double slope1 = Math.exp(exponent1) * c1Root1;
                        double next = time - value / (Math.exp(exponent2) * c2Root2 + slope1);
                        change = Math.abs(time - next);
                        time = next;
                    }
                }
            } else if (ratio < 1.0d) {
                double c2 = (scaledVelocity - root1 * abs) / root1Imaginary;
                time = Math.log(ratio / Math.sqrt(c2 * c2 + abs * abs)) / root1;
            } else {
                // Repeated-root case: position is (abs + c2 * t) * exp(root1 * t). For start 100,
                // target 0, velocity 0, scale 1 and stiffness 400, c2 = 0 - (-20 * 100) = 2000.
                double root1Displacement = root1 * abs;
                double c2 = scaledVelocity - root1Displacement;
                time = Math.log(Math.abs(ratio / abs)) / root1;
                double log;
                // Fixed-point iteration of a log equation gives a second starting guess, refined
                // six times.
                double baseLog = log = Math.log(Math.abs(ratio / c2));
                for (int i = 0; i < 6; i++) {
                    log = baseLog - Math.log(Math.abs(log / root1));
                }
                double time2 = log / root1;
                if ((Double.doubleToRawLongBits(time) & 9223372036854775807L) < 9218868437227405312L) {
                    if ((9223372036854775807L & Double.doubleToRawLongBits(time2)) < 9218868437227405312L) {
                        time = Math.max(time, time2);
                    }
                } else {
                    time = time2;
                }
                // Here peakTime = -(-2000 + 2000) / (-20 * 2000) = 0, so the else branch sets
                // ratio to -1 and Newton solves (100 + 2000t) * exp(-20t) = 1, which gives roughly
                // 0.33 s.
                double peakTime = -(root1Displacement + c2) / (root1 * c2);
                double peakExponent = root1 * peakTime;
                double c1Term = Math.exp(peakExponent) * abs;
                double peakValue = Math.exp(peakExponent) * (c2 * peakTime) + c1Term;
                if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                    if (!(peakTime > 0.0d) || !(-peakValue < ratio)) {
                        // When the curve does not cross the threshold before the turn, the start
                        // guess moves past the inflection point, where Newton converges more
                        // reliably.
                        time = -(2.0d / root1) - abs / c2;
                    } else {
                        if (c2 < 0.0d && abs > 0.0d) {
                            time = 0.0d;
                        }
                        ratio = -ratio;
                    }
                } else {
                    ratio = -ratio;
                }
                int i = 0;
                // Newton iteration towards the settling time
                while (change > 0.001d && i < 100) {
                    i++;
                    double exponent = root1 * time;
                    double next = time
                            - (Math.exp(exponent) * (c2 * time + abs) + ratio) / (Math.exp(exponent) * ((1 + exponent) * c2 + root1Displacement));
                    change = Math.abs(time - next);
                    time = next;
                }
            }
            // Seconds are truncated to whole milliseconds before conversion, so sub-millisecond
            // parts are lost.
            durationMillis = (long) (time * 1000.0d);
        }
        // Converts milliseconds to the nanoseconds the interface expects.
        return durationMillis * 1000000;
    }

    @Override
    public final float getValueAt(long timeNanos, float start, float target, float velocity) {
        long timeMillis = timeNanos / 1000000;
        SpringState springState = this.solver;
        springState.initialVelocity = target;
        // solve returns two floats packed in one long: the low 32 bits hold the value and the high
        // 32 bits the velocity. Time is truncated to whole milliseconds first.
        return Float.intBitsToFloat((int) (springState.solve(start, velocity, timeMillis) & 0xffffffffL));
    }

    @Override
    public final float getVelocityAt(long timeNanos, float start, float target, float velocity) {
        long timeMillis = timeNanos / 1000000;
        SpringState springState = this.solver;
        springState.initialVelocity = target;
        return Float.intBitsToFloat((int) (springState.solve(start, velocity, timeMillis) >> 32));
    }
}
