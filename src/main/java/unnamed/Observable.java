/*
 * Called once the task has completed, with that same task.
 */
package unnamed;

// Hears the completion of a CompletionSource task, whatever its outcome
public interface Observable {
    void onComplete(CompletionSource task);
}
