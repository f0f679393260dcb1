package unnamed;

/**
 * The input a ReaderState reads from; callers only keep it. Reached by no code in the tree.
 */
public interface ReaderSource {
}
