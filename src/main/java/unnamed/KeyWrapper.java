/*
 * Wraps one key so that two wrappers are equal exactly when their keys are equal, using a
 * null-tolerant comparison, and hash to the key's hash times 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper {
    public final Object key;

    public KeyWrapper(Object key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            Object otherKey = ((KeyWrapper) other).key;
            if (Intrinsics.areEqual(this.key, otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
