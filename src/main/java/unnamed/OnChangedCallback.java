/*
 * A single callback; it receives the completed task itself, not a result value.
 */
package unnamed;

// Hears that a task completed, whatever its outcome
public interface OnChangedCallback {
    void onResult(CompletionSource task);
}
