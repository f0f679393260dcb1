/*
 * A single-method contract whose offset argument and return value are both packed into one long.
 */
package unnamed;

/**
 * The scope a scrollable's fling dispatches its deltas through (Compose's NestedScrollScope):
 * scrollBy offers a packed offset from the given source (1 user input, 2 side effect such as a
 * fling) and answers the part that was consumed.
 */
public interface ScrollDelegate {
    long scrollBy(int source, long offset);
}
