package unnamed;

import android.os.Handler;

/**
 * Runnables of several roles, picked by kind. Kind 19 is HandlerScheduledFuture's cancellation listener: target is
 * the SchedulerHelper resolver (dataA the handler, dataC the HandlerScheduledFuture); if the future had not run
 * yet, its post is removed from the handler.
 */
public final class w3 implements Runnable {
    public final int kind;
    public final Object target;

    public w3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SchedulerHelper resolver = (SchedulerHelper) this.target;
        HandlerScheduledFuture scheduled = (HandlerScheduledFuture) resolver.dataC;
        if (scheduled.completerRef.getAndSet(null) != null) {
            ((Handler) resolver.dataA).removeCallbacks(scheduled);
        }
    }
}
