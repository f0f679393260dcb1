package unnamed;

/**
 * Marker for anything that hands out a value; ValueProvider adds the accessor.
 */
public interface ValueSource {
}
