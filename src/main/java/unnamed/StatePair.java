/*
 * Immutable holder pairing a ValueFirst with a CoroutineJob2.
 */
package unnamed;

public final class StatePair {
    public final ValueFirst first;
    public final CoroutineJob2 second;

    public StatePair(ValueFirst first, CoroutineJob2 second) {
        this.first = first;
        this.second = second;
    }
}
