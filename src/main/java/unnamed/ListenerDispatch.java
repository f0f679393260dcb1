/*
 * Delivers a finished CompletionSource to one listener on that listener's executor, filtered by
 * mode. COMPLETE always posts, SUCCESS posts only on success, FAILURE posts only when the task
 * neither succeeded nor was canceled, and CANCEL posts only on cancel. clear() can detach the
 * listener at any time, so both the early check and the posted work read the listener under lock.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * One listener of a CompletionSource with the executor it runs on. The call to the listener holds
 * lock (ResultDispatch kinds 24, 25, 27); clear() drops the listener.
 */
public final class ListenerDispatch {
    public static final int COMPLETE = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int CANCEL = 3;

    public final Object lock = new Object();
    public final Executor executor;
    public final int mode;
    /**
     * Not final so that clear() can null it; once it is null, onComplete posts nothing.
     */
    public Object listener;

    public ListenerDispatch(Executor executor, Object listener, int mode) {
        this.executor = executor;
        this.listener = listener;
        this.mode = mode;
    }

    public ListenerDispatch(Executor executor, CancelListener listener) {
        this(executor, listener, CANCEL);
    }

    public void clear() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    // Called once the task is complete
    public void onComplete(CompletionSource task) {
        // The lock is held only for this check. A clear() that comes after it is still caught,
        // because the posted work reads listener again under lock, as the cancel branch shows.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        switch (this.mode) {
            case COMPLETE:
                this.executor.execute(new ResultDispatch(24, task, this));
                return;
            case SUCCESS:
                if (task.isSuccessful()) {
                    this.executor.execute(new ResultDispatch(27, task, this));
                }
                return;
            case FAILURE:
                if (!task.isSuccessful() && !task.isCanceled()) {
                    this.executor.execute(new ResultDispatch(25, task, this));
                }
                return;
            // Any mode other than 0, 1 or 2 is treated as CANCEL.
            default:
                if (task.isCanceled()) {
                    this.executor.execute(() -> {
                        CancelListener cancel;
                        synchronized (this.lock) {
                            cancel = (CancelListener) this.listener;
                        }
                        if (cancel != null) {
                            cancel.onCanceled();
                        }
                    });
                }
        }
    }
}
