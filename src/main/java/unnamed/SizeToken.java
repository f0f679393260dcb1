/*
 * A value type for one size step. Equality and hash follow Float.compare, so NaN equals NaN and
 * 0.0 differs from -0.0.
 */
package unnamed;

/**
 * One step of a fixed size scale (SpacingTokens: Material's shape corner sizes in dp), kept as its size.
 */
public final class SizeToken {
    public final float size;

    public SizeToken(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeToken && Float.compare(((SizeToken) other).size, this.size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public String toString() {
        // Prints 4.0 as "SizeToken(size=4.0.dp)".
        return "SizeToken(size=" + this.size + ".dp)";
    }
}
