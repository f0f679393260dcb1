/*
 * Holds two references fixed at construction; either may be null, and neither object is copied.
 */
package unnamed;

/** Two values kept together (first, second), e.g. the first and last position of a range. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
