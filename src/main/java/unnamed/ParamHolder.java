/*
 * Wraps one float that never changes after construction, so one instance can be shared as a
 * default.
 */
package unnamed;

/** A Dp value (Compose's Dp box) as a composition local's default: e.g. 48 (minimum touch size), 0 (tonal elevation). */
public final class ParamHolder {
    public final float value;

    public ParamHolder(float value) {
        this.value = value;
    }
}
