/*
 * Base for a detector that shares a reference-counted client handle. Constructing an instance
 * counts one more reference on the handle and schedules a load action on the given executor.
 * Closing, either directly or on a lifecycle ON_DESTROY event, happens at most once. It flushes
 * pending client tasks and then queues a release action on the handle's task queue.
 */
package unnamed;

import java.io.Closeable;
import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class DetectorBase implements Closeable, LifecycleObserver {
    public static final com.google.android.gms.common.internal.GmsLogger TAG = new com.google.android.gms.common.internal.GmsLogger("MobileVisionBase", "");
    /** The detector logger under the name the model preload listener logs by (MediaInfoFormatter). */
    public static final com.google.android.gms.common.internal.GmsLogger logger = TAG;
    public final DetectorClient detectorHandle;

    public final ClientTaskHolder cancellationSource;
    public final Executor executor;
    /**
     * Guards close so that the flush and the release run only for the first caller.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public DetectorBase(DetectorOptions detectorSettings, Executor executor) {
        this.detectorHandle = detectorSettings;
        ClientTaskHolder taskHolder = new ClientTaskHolder(10);
        this.cancellationSource = taskHolder;
        this.executor = executor;
        ((AtomicInteger) detectorSettings.refCount).incrementAndGet();
        TaskDispatcher2 dispatcher = (TaskDispatcher2) taskHolder.target;

        // The load runs asynchronously on the supplied executor. A failure is passed to the shared
        // listener, not thrown from the constructor.
        detectorSettings.schedule(executor, LoadAction.INSTANCE, dispatcher).addFailureListener(MediaInfoFormatter.FAILURE_LISTENER);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        if (!this.closed.getAndSet(true)) {
            // Pending tasks are flushed before the release is queued, so none of them start
            // against a released handle.
            this.cancellationSource.flush();
            DetectorClient handle = this.detectorHandle;
            Executor executor = this.executor;
            // A count of zero or less means the handle was already fully released, so close fails
            // instead of releasing it again.
            if (((AtomicInteger) handle.refCount).get() <= 0) {
                throw new IllegalStateException();
            }

            TaskCompletionHelper taskCompletionSource = new TaskCompletionHelper();

            ResultDispatch result = new ResultDispatch(26, handle,
                    taskCompletionSource);

            StateController
                    state = (StateController) handle.taskQueue;
            // The release runs on the same executor as the load, through the handle's own queue.
            state.execute(result, executor);
        }
    }
}
