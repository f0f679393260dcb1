/*
 * Registered on each activity by ActivityStateCallbacks, it raises the shared resumed and started
 * counts after each resume and start. When a count becomes 1 it either sends the waiting ON_RESUME
 * or ON_START event, or cancels the delayed pause that the decrementing side scheduled.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeStartCallbacks extends androidx.lifecycle.EmptyActivityLifecycleCallbacks {
    final ActivityLifecycleMonitor owner;

    public ResumeStartCallbacks(ActivityLifecycleMonitor monitor) {
        super();
        this.owner = monitor;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityLifecycleMonitor monitor = this.owner;
        // This increment is matched by the decrement in onActivityPaused.
        monitor.resumedCount = monitor.resumedCount + 1;
        if (this.owner.resumedCount == 1) {
            // If the pause already went out, resumePending is true and ON_RESUME is sent again. If
            // not, the pending pauseRunnable is removed, so a quick switch between activities
            // sends no pause at all.
            if (this.owner.resumePending) {
                this.owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
                this.owner.resumePending = false;
            } else {
                Handler handler = this.owner.handler;
                Intrinsics.checkNotNull(handler);
                Runnable pauseRunnable = this.owner.pauseRunnable;
                handler.removeCallbacks(pauseRunnable);
            }
        }

    }



    @Override
    public void onActivityPostStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityLifecycleMonitor monitor = this.owner;
        monitor.startedCount = monitor.startedCount + 1;
        // ON_START is sent only for the first started activity after a stop set startPending, and
        // the flag is then cleared so it is sent once.
        if (this.owner.startedCount == 1 && this.owner.startPending) {
            this.owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
            this.owner.startPending = false;
        }

    }



}
