/*
 * This is a double-checked singleton shared by the share screen and ShareRunnable. init clears it
 * before a share, and ShareRunnable sets the counts once the tasks are stored. reset marks the
 * share cancelled, interrupts the worker, drops the callback and counts, and resets
 * ShareTaskRunner's state.
 */
package unnamed;

import android.content.Context;

/**
 * Progress of the files shared in from another app, shared by the share screen and the worker
 * that queues the files: how many of how many are done, the screen's callback, the worker thread
 * and whether the user cancelled.
 */
public final class ShareProgressState {
    private static volatile ShareProgressState instance;

    public Context context;
    public ShareReceiverHolder callback;
    /**
     * Volatile so that the worker thread sees a cancel made from the screen's thread.
     */
    public volatile boolean cancelled;
    public Thread worker;
    public int totalCount = 1;
    public int completedCount = 0;

    public static ShareProgressState getInstance() {
        ShareProgressState state = instance;
        if (state == null) {
            synchronized (ShareProgressState.class) {
                state = instance;
                if (state == null) {
                    state = new ShareProgressState();
                    instance = state;
                }
            }
        }
        return state;
    }

    /** A new share starts: nothing done yet, not cancelled. */
    public final void init(Context context) {
        // The application context is kept, not the caller's, so the singleton never holds a
        // screen.
        this.context = context.getApplicationContext();
        this.cancelled = false;
        this.totalCount = 1;
        this.completedCount = 0;
    }

    /** The share screen closes: the worker and the queued share tasks stop, the counts reset. */
    public final void reset(Context context) {
        // cancelled is set first, because ShareRunnable checks it between files and before
        // storing; it stops even if the interrupt goes unnoticed.
        this.cancelled = true;
        Thread running = this.worker;
        if (running != null) {
            running.interrupt();
        }
        this.worker = null;
        this.callback = null;
        this.totalCount = 1;
        this.completedCount = 0;
        ShareTaskRunner.INSTANCE.resetState();
    }
}
