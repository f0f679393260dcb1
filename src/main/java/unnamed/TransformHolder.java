/*
 * Stores one transform and forwards each apply call to it, returning that call's result unchanged.
 */
package unnamed;

/** Keeps a transform and applies it to the values given to it. */
public final class TransformHolder {
    public final Transform transform;

    public TransformHolder(Transform transform) {
        this.transform = transform;
    }

    public Object apply(Object value) {
        return this.transform.apply(value);
    }
}
