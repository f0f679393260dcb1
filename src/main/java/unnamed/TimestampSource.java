/*
 * Contract for anything that reports a long timestamp through getTimestamp.
 */
package unnamed;

/** A source with a timestamp (ObjectWrapper2's timestamped image): getTimestamp gives it. */
public interface TimestampSource {
    long getTimestamp();
}
