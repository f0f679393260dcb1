/*
 * Advances the spring analytically rather than by stepping it. solve depends only on its arguments
 * and the two fields, so repeating a call with the same inputs gives the same packed result.
 */
package unnamed;

/**
 * A critically damped spring (Compose's SpringSimulation with damping ratio 1, as
 * SpringAnimationSpec uses it): {@link #initialVelocity} is the position it settles at (the
 * target the spec writes in before each solve) and {@link #stiffness} its natural frequency
 * (the square root of the spring's stiffness).
 */
public final class SpringState {
    public float initialVelocity;
    public double stiffness;

    /**
     * Position and velocity after timeMillis from the given position and velocity, packed as the
     * spec reads them: the velocity's float bits in the high 32 bits, the position's in the low.
     */
    public long solve(float lastPosition, float lastVelocity, long timeMillis) {
        double adjustedDisplacement = lastPosition - this.initialVelocity;
        double deltaT = timeMillis / 1000.0d;
        double naturalFreq = this.stiffness;
        double coeffA = adjustedDisplacement;
        // For x(t) = (A + B t)e^(-w t), A is the starting offset from the rest point, and B = v0 +
        // w A makes the derivative at t = 0 equal the given velocity.
        double coeffB = lastVelocity + naturalFreq * adjustedDisplacement;
        double decay = Math.exp(-naturalFreq * deltaT);
        double displacement = (coeffA + coeffB * deltaT) * decay;
        // This is the derivative of the displacement. With target 0, w 1, position 1, velocity 0
        // and 1000 ms: A = 1, B = 1, decay ≈ 0.368, so displacement ≈ 0.736 and velocity ≈ -0.368.
        double velocity = (coeffA + coeffB * deltaT) * decay * (-naturalFreq) + coeffB * decay;
        float value = (float) (displacement + this.initialVelocity);
        return ((long) Float.floatToRawIntBits((float) velocity) << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
