/*
 * A mutable one-int marker: location is changed in place, so every holder of the same Anchor sees
 * the new position.
 */
package unnamed;

/**
 * A position marker in a slot table: location is the group index it marks; a negative location
 * counts back from the end of the table (location + contentLength).
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
