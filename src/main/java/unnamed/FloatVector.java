/*
 * A mutable single-float vector; value changes in place, so every holder of the instance sees each
 * update.
 */
package unnamed;

/** A one-float animation vector (Compose's AnimationVector1D). */
public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }
}
