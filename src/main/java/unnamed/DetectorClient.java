/*
 * Base for work that runs callables on a serial task queue and loads the model lazily, just before
 * the first task. schedule requires refCount to be above zero. It then queues one step that calls
 * load() while started is still false, and otherwise hands the callable and the completion helper
 * to a ResultDispatch. The returned source belongs to that helper.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A model shared by its detectors: each detector holds a reference (refCount); the model is loaded
 * before the first task runs (started), and tasks run one at a time in taskQueue.
 */
public abstract class DetectorClient {
    public final Object refCount = new AtomicInteger(0);
    public final Object started = new AtomicBoolean(false);
    public final Object taskQueue = new StateController(9, false);

    // Loads the model; called on the task queue before the first task
    public abstract void load() throws MlKitException;

    public CompletionSource schedule(Executor executor, Callable callable, Object cancelToken) {
        // Scheduling with no holder throws at once, before anything is queued.
        if (((AtomicInteger) this.refCount).get() <= 0) {
            throw new IllegalStateException();
        }
        TaskCompletionHelper helper = new TaskCompletionHelper();
        ((StateController) this.taskQueue).execute(() -> {
            // started is set only after load returns, so a failed load is tried again by the next
            // queued task.
            if (!((AtomicBoolean) this.started).get()) {
                try {
                    load();
                    ((AtomicBoolean) this.started).set(true);
                } catch (MlKitException e) {
                    helper.completionSource.setException(e);
                    return;
                } catch (RuntimeException e) {
                    // Unchecked failures are wrapped with code 13, so a load failure always
                    // reaches the source as an MlKitException and the callable does not run.
                    helper.completionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
                    return;
                }
            }
            new ResultDispatch(23, callable, helper).run();
        }, executor);
        return helper.completionSource;
    }
}
