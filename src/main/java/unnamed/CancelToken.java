/*
 * Signals cancellation by completing its task with a null result, so anything waiting on task runs
 * once cancel is called.
 */
package unnamed;

/**
 * A cancellation token (the Play services CancellationToken of a CancellationTokenSource): task
 * completes with a result once cancel() is called; listeners that wait for cancellation are added
 * to it (TaskCompletionHelper(CancelToken)).
 */
public final class CancelToken {
    public final CompletionSource task = new CompletionSource();

    public final void cancel() {
        this.task.trySetResult(null);
    }
}
