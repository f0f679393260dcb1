/*
 * A static factory that wraps a dp value in a new SizeToken.
 */
package unnamed;

/**
 * Makes the SizeToken of a size in dp.
 */
public final class SizeTokens {
    private SizeTokens() {
    }

    public static SizeToken of(float size) {
        return new SizeToken(size);
    }
}
