/*
 * Wraps a GMS Task. Success and failure listeners go straight onto the task. Completion listeners
 * wait in the listeners list until dispatch adds one completion hook that converts the outcome and
 * tells each of them.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * The detector's work on one frame (a GMS Task): success and failure listeners run on their
 * executors; the completion listeners in listeners are told once dispatch was called and the
 * task is complete.
 */
public final class FrameTask {
    public final Task task;
    public final List listeners = new ArrayList();

    public FrameTask(Task task) {
        this.task = task;
    }

    public void addOnSuccess(java.util.concurrent.Executor executor, Object listener) {
        if (listener instanceof OnSuccessListener) {
            task.addOnSuccessListener(executor, (OnSuccessListener) listener);
        } else if (listener instanceof ResultListener) {
            task.addOnSuccessListener(executor, result -> ((ResultListener) listener).onResult(result));
        }
    }

    public void addOnFailure(java.util.concurrent.Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
    }

    public void dispatch() {
        // Without an executor, GMS runs this hook on the main thread. Each dispatch call adds
        // another hook, so the listeners are told once per call.
        task.addOnCompleteListener(completed -> {
            // The outcome as the app's task form (CompletionSource) the listeners read.
            CompletionSource outcome = new CompletionSource();
            if (completed.isCanceled()) {
                outcome.trySetCanceled();
            } else if (completed.isSuccessful()) {
                outcome.setResult(completed.getResult());
            } else {
                outcome.setException(completed.getException());
            }
            // Iterating a copy means a listener that changes the listeners list cannot disturb
            // this loop.
            for (Object listener : new ArrayList(listeners)) {
                ((ResultDispatcher) listener).onComplete(outcome);
            }
        });
    }
}
