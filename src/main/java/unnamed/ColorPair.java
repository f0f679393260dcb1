/*
 * Immutable pair of packed colour longs: one for a container and one for content drawn on it.
 * Equality is by identity, since equals is not overridden.
 */
package unnamed;

/**
 * A container colour and the content colour drawn on it (packed Compose colours), as the library
 * items' chips and badges use them.
 */
public final class ColorPair {
    public final long containerColor;
    public final long contentColor;

    public ColorPair(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
