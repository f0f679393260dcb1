/*
 * Wraps one int with value equality. Two IndexValues are equal exactly when their indexes match,
 * and the hash is the int's own, so they work as map keys.
 */
package unnamed;

/** An int index as a value (DefaultValues2.DEFAULT_INDEX is index 0). */
public final class IndexValue {
    public final int index;

    public IndexValue(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexValue && ((IndexValue) other).index == this.index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return "IndexValue(index=" + this.index + ')';
    }
}
