/*
 * Gives every float property both accessor namings by forwarding each call to its partner, so
 * callers may use either pair whichever one a subclass implements.
 */
package unnamed;

/**
 * A float property of an object (as android.util.FloatProperty / AndroidX's FloatPropertyCompat): a
 * value read with get and written with set. Its subclasses name the pair get/set (ViewProperty) or
 * getProgress/setProgress (ProgressPropertyAdapter); each pair answers through the other, so a
 * subclass overrides one of them.
 */
public abstract class PropertyAccessorBase {
    /**
     * Each default defers to the other pair. A subclass that overrides neither get nor getProgress
     * makes the two call each other until the stack overflows, and the same holds for set and
     * setProgress.
     */
    public float get(Object target) {
        return getProgress(target);
    }

    public void set(Object target, float value) {
        setProgress(target, value);
    }

    public float getProgress(Object target) {
        return get(target);
    }

    public void setProgress(Object target, float value) {
        set(target, value);
    }
}
