/*
 * Declares the one callback a task completion source calls with its failure.
 */
package unnamed;

// Hears the failure of a CompletionSource task
public interface FailureListener {
    void onFailure(Exception exception);
}
