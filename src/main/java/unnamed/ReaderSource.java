package unnamed;

/**
 * The input a ReaderState reads from; callers only keep it.
 */
public interface ReaderSource {
}
