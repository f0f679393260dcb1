/*
 * Delays one runnable on the main looper, restarting the wait each time it is scheduled.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** The view that hosts a delayed task's work. */
typealias HostView = android.view.View

/**
 * A task run once on the main thread after a fixed delay; scheduling again restarts the delay,
 * and cancel drops a pending run.
 */
class DelayedTasks(@JvmField val delayMillis: Long, @JvmField val task: Runnable) {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule() {
        // Removing before posting restarts the wait: with create(300, r), scheduling at t and
        // again at t+100 runs r once, at t+400.
        handler.removeCallbacks(task)
        handler.postDelayed(task, delayMillis)
    }

    fun cancel() {
        handler.removeCallbacks(task)
    }

    companion object {
        @JvmStatic
        fun create(delayMillis: Int, task: Runnable): DelayedTasks = DelayedTasks(delayMillis.toLong(), task)
    }
}
