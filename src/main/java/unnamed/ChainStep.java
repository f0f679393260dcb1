/*
 * Single callback that runs when a cursor reaches this step in the chain.
 */
package unnamed;

/**
 * One step of a ChainCursor; it is activated when the cursor moves on to it.
 */
public interface ChainStep {
    void activate();
}
