/*
 * Declares one close operation with no arguments and no result.
 */
package unnamed;

public interface ResourceCloser {
    void close();
}
