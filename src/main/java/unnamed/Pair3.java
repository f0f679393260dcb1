/*
 * Immutable pair of two nullable objects with null-safe equality.
 */
package unnamed;

import java.util.Objects;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair3)) {
            return false;
        }
        Pair3 pair = (Pair3) o;
        return Objects.equals(pair.first, first) && Objects.equals(pair.second, second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int i = first == null ? 0 : first.hashCode();
        Object second = this.second;
        // XOR of the two hashes, with null counting as 0; swapped pairs hash the same, so hashes 5
        // and 3 give 6 in either order.
        return i ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as Pair{first second}, using each value's string form or null.
        return "Pair{" + first + " " + second + "}";
    }
}
