/*
 * Turns per-activity start and resume counts into one process-level lifecycle that other code
 * observes through getLifecycle. attach must run first: it creates the main-thread handler and
 * registers ActivityStateCallbacks with this monitor. The two pending flags stop ON_PAUSE and
 * ON_STOP from going out twice, and they tell the next resume or start that the reverse event is
 * due.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The process-wide lifecycle that ActivityStateCallbacks and ResumeStartCallbacks count for
 * (androidx.lifecycle's ProcessLifecycleOwner under the names the app calls): ON_PAUSE goes out 700 ms
 * after the last activity pauses, ON_STOP after that when no activity is started; the first
 * activity to resume or start again undoes them.
 */
public final class ActivityLifecycleMonitor implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    // true once ON_PAUSE has gone out (or before the first resume)
    public boolean resumePending = true;
    // true once ON_STOP has gone out (or before the first start)
    public boolean startPending = true;
    public Handler handler;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Runs once the delay ends. Pause is dispatched before stop because stop needs resumePending,
     * which only a sent ON_PAUSE sets.
     */
    public final Runnable pauseRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    /**
     * Sends ON_PAUSE only if no activity resumed during the delay; otherwise nothing changes.
     */
    public void dispatchPauseIfNeeded() {
        if (resumedCount == 0) {
            resumePending = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public void dispatchStopIfNeeded() {
        if (startedCount == 0 && resumePending) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            startPending = true;
        }
    }

    /** Starts counting: the process lifecycle is created and follows every activity from now on. */
    public void attach(Context context) {
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new ActivityStateCallbacks(this));
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
