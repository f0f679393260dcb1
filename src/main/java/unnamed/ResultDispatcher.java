/*
 * Carries a completed task to a listener on a chosen executor. onComplete only schedules the call,
 * so the listener runs on the executor's thread rather than the completing one.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Tells a listener, on its executor, that a task completed (GMS Task's completion listener). */
public final class ResultDispatcher {
    public final Executor executor;
    public final OnChangedCallback listener;

    public ResultDispatcher(Executor executor, OnChangedCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(CompletionSource task) {
        executor.execute(() -> listener.onResult(task));
    }
}
