/*
 * The packed long can be changed in place; first and second read its halves at call time.
 */
package unnamed;

/** Two 32-bit values packed into one mutable long (DefaultValues2's empty pairs hold 0). */
public final class PackedPair {
    public long packed;

    public int first() {
        return (int) (this.packed >> 32);
    }

    public int second() {
        return (int) this.packed;
    }
}
