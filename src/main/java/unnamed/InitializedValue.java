/*
 * Holds a value that is already computed and returns it unchanged from getValue. toString uses
 * String.valueOf, so a null value prints as "null".
 */
package unnamed;

import java.io.Serializable;

/**
 * A lazy value that is already computed; it is what a LazyValue is serialized as.
 */
public final class InitializedValue implements ValueHolder, Serializable {
    public final Object value;

    public InitializedValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
