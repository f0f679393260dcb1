/*
 * An immutable pair of an int index and any value, with value-based equality and hashing. toString
 * gives the form IndexedValue(index=..., value=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTask {
    public final int index;
    public final Object value;

    public UpdateTask(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateTask)) return false;
        UpdateTask that = (UpdateTask) other;
        if (index != that.index) return false;
        // Values compare with a null-safe equals, so two null values count as equal.
        if (!Intrinsics.areEqual(value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is index times 31 plus the value's hash, with 0 for null. For example, index 2
        // with a null value gives 2*31+0 = 62.
        int result = Integer.hashCode(index);
        int multiplier = 31;
        result *= multiplier;
        Object obj = value;
        int extra = obj == null ? 0 : obj.hashCode();
        result += extra;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String prefix = "IndexedValue(index=";
        builder.append(prefix);
        builder.append(index);
        prefix = ", value=";
        builder.append(prefix);
        builder.append(value);
        builder.append(")");
        String result = builder.toString();
        return result;
    }
}
