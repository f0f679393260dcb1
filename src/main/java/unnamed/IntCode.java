/*
 * Equality and the hash both come from value alone, so new IntCode(5) equals another IntCode(5)
 * and both hash to 5.
 */
package unnamed;

/** The id of a stream of a camera graph (camera-pipe's StreamId), compared by value. */
public final class IntCode {
    public final int value;

    public IntCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntCode && ((IntCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
