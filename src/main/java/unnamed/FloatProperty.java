/*
 * Exposes LinearIndeterminateAnimator's fraction field as an android.util.Property, so an
 * ObjectAnimator can drive it through get and set.
 */
package unnamed;

import android.util.Property;

/**
 * A named float property that an ObjectAnimator drives (several roles; kind names which): kind
 * 14, the only one made, is LinearIndeterminateAnimator's animation fraction, which get and
 * set read and write.
 */
public final class FloatProperty extends Property<Object, Float> {
    /**
     * Stored only; get and set do not branch on it.
     */
    public final int kind;

    public FloatProperty(int kind, Class<Float> type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object object) {
        // An unchecked cast: any object other than a LinearIndeterminateAnimator throws
        // ClassCastException, whatever kind holds.
        return ((LinearIndeterminateAnimator) object).fraction;
    }

    @Override
    public void set(Object object, Float value) {
        ((LinearIndeterminateAnimator) object).fraction = value;
    }
}
