/*
 * Immutable pair of a Payload and a retry flag, both set once in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final Payload value;
    public final boolean retry;

    public ResultPair(Payload value, boolean retry) {
        this.value = value;
        this.retry = retry;
    }
}
