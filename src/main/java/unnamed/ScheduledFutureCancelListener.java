/*
 * Runs when a HandlerScheduledFuture is cancelled, and withdraws that future's pending post from
 * the handler held by the SchedulerHelper in target.
 */
package unnamed;

import android.os.Handler;

/**
 * HandlerScheduledFuture's cancellation listener (built with kind 19): target is the
 * SchedulerHelper resolver (dataA the handler, dataC the HandlerScheduledFuture); if the future had not run
 * yet, its post is removed from the handler.
 */
public final class ScheduledFutureCancelListener implements Runnable {
    public final int kind;
    public final Object target;

    public ScheduledFutureCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SchedulerHelper resolver = (SchedulerHelper) this.target;
        HandlerScheduledFuture scheduled = (HandlerScheduledFuture) resolver.dataC;
        // getAndSet(null) claims the completer atomically; when it is already null nothing is
        // removed, so a second cancel touches the handler no more.
        if (scheduled.completerRef.getAndSet(null) != null) {
            ((Handler) resolver.dataA).removeCallbacks(scheduled);
        }
    }
}
