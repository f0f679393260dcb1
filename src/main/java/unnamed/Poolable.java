/*
 * Implementations return themselves to their pool when offer is called.
 */
package unnamed;

/**
 * An object that can hand itself back to the pool it came from once it is no longer used.
 */
public interface Poolable {
    void offer();
}
