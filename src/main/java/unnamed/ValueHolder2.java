/*
 * Immutable, serializable pair with null-safe equality, hashing and a "(first, second)" text form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder2 implements Serializable {

    public final Object first;
    public final Object second;

    public ValueHolder2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueHolder2) {
                ValueHolder2 valueHolder2 = (ValueHolder2) obj;
                // Pairs are equal only when both components match, and null matches null.
                if (Intrinsics.areEqual(this.first, valueHolder2.first) && Intrinsics.areEqual(this.second, valueHolder2.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes hash(first) * 31 + hash(second), with null counting as 0; two null components hash
     * to 0.
     */
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        // Nulls print as the word null, for example "(null, 5)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
