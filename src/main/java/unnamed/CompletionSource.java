/*
 * Implements a one-shot task. Exactly one of setResult, setException or trySetCanceled, or a try
 * form, marks it complete under lock. Every listener goes into a shared queue, which is flushed
 * after each completion and after each addition to an already complete task. Getters read the
 * state under the lock, except canceled, which is volatile.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task completed once from outside, with a result, an exception or a cancellation; listeners
 * added before or after completion are called on their executors.
 */
public final class CompletionSource {
    /**
     * Guards complete, result and exception; listenerQueue.flush is always called after this lock
     * is released.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    /**
     * Volatile so that isCanceled can read it without taking the lock.
     */
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            // Example: a task finished by setException is complete but not successful, and so is a
            // cancelled one.
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public Object getResult() {
        synchronized (this.lock) {
            // The checks run in this order, so a cancelled task throws CancellationException
            // although its result is null, and a failed one throws RuntimeExecutionException
            // wrapping its exception instead of returning.
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }

    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public void setResult(Object value) {
        synchronized (this.lock) {
            // Completing twice is an error here; trySetResult is the form that tolerates losing a
            // race with another completer.
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
        }
        // Flushed outside the lock, so listeners registered earlier are dispatched without holding
        // it.
        this.listenerQueue.flush(this);
    }

    public boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    public void setException(Exception exception) {
        // A null exception is rejected before any state changes, so the task stays incomplete.
        Intrinsics.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.flush(this);
    }

    public boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            // Cancelling also sets complete, so any later set or try call fails, as it would on
            // any completed task.
            this.canceled = true;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    public CompletionSource addListener(Executor executor, Observable listener) {
        // The listener is queued first and then flushed if the task is already complete, so one
        // added after completion still gets dispatched; one added before waits for the completing
        // call's flush. Returning this allows chaining.
        this.listenerQueue.add(new ListenerDispatch(executor, listener, ListenerDispatch.COMPLETE));
        flushIfComplete();
        return this;
    }

    public CompletionSource addSuccessListener(Executor executor, OnSuccessListener listener) {
        this.listenerQueue.add(new ListenerDispatch(executor, listener, ListenerDispatch.SUCCESS));
        flushIfComplete();
        return this;
    }

    /** The listener called on the main thread (as Task.addOnFailureListener(listener) does). */
    public CompletionSource addFailureListener(FailureListener listener) {
        return addFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
    }

    public CompletionSource addFailureListener(Executor executor, FailureListener listener) {
        this.listenerQueue.add(new ListenerDispatch(executor, listener, ListenerDispatch.FAILURE));
        flushIfComplete();
        return this;
    }

    /**
     * Reads complete under the lock but flushes after leaving it; if a completion races with this
     * call, the completing call's own flush also reaches the queue.
     */
    public void flushIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listenerQueue.flush(this);
    }
}
