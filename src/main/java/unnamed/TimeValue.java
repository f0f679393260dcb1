/*
 * Immutable carrier of one long handed to a callback.
 */
package unnamed;

/** A packed long value passed to a callback (MultiActionCallback kind 9). */
public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
