/*
 * Holds one image's capture timestamp, set once in the constructor and never changed.
 */
package unnamed;

/** An image's capture time (ObjectWrapper2's TimestampSource role reads it). */
public final class TimestampedImage {
    public final long timestamp;

    public TimestampedImage(long timestamp) {
        this.timestamp = timestamp;
    }
}
