/*
 * Immutable ValueBase holding a single long, fixed at construction.
 */
package unnamed;

public final class LongValue extends ValueBase {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
