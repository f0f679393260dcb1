/*
 * Counts how many activities are started and resumed, and turns those counts into process-wide
 * lifecycle events on the owner's registry. It updates counters it shares with
 * ResumeStartCallbacks through the same ActivityLifecycleMonitor: ResumeStartCallbacks increments
 * them and this class decrements them. That pairing only holds for activities that went through
 * onActivityPreCreated here.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateCallbacks extends androidx.lifecycle.EmptyActivityLifecycleCallbacks {
    /**
     * Monitor whose resumedCount, startedCount, pending flags, handler and pauseRunnable are also
     * changed by ResumeStartCallbacks.
     */
    final ActivityLifecycleMonitor owner;

    public ActivityStateCallbacks(ActivityLifecycleMonitor monitor) {
        super();
        this.owner = monitor;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A fresh ResumeStartCallbacks is registered on each activity, so that activity's
        // post-started and post-resumed calls raise the shared counts.
        ResumeStartCallbacks callbacks = new ResumeStartCallbacks(this.owner);
        activity.registerActivityLifecycleCallbacks(callbacks);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityLifecycleMonitor monitor = this.owner;
        monitor.resumedCount = monitor.resumedCount - 1;
        // Only the last pause, when the count goes from 1 to 0, schedules anything; pauses while
        // another activity is still resumed do nothing.
        if (this.owner.resumedCount == 0) {
            Handler handler = this.owner.handler;
            Intrinsics.checkNotNull(handler);
            // The 700 ms delay lets a quick resume cancel this: if an activity resumes before it
            // runs and resumePending is false, ResumeStartCallbacks removes pauseRunnable from the
            // handler.
            handler.postDelayed(this.owner.pauseRunnable, 700L);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityLifecycleMonitor monitor = this.owner;
        monitor.startedCount = monitor.startedCount - 1;
        // ON_STOP is sent only when the last started activity stops and resumePending is already
        // set; startPending then lets the next first start send ON_START again.
        if (this.owner.startedCount == 0 && this.owner.resumePending) {
            this.owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            this.owner.startPending = true;
        }

    }
}
