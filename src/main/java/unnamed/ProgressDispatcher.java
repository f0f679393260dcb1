/*
 * Callback interface with one method each for the start, an update and the end of a scroll's
 * progress.
 */
package unnamed;

/** Receives the start, updates and end of a scroll's progress (DispatchRunnable2 posts these calls). */
public interface ProgressDispatcher {
    void dispatchStart(ScrollProgress progress);

    void dispatchUpdate(ScrollProgress progress);

    void dispatchEnd(ScrollProgress progress);
}
