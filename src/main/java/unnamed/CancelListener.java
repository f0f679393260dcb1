/*
 * A Runnable that marks a shared AtomicBoolean when a task is cancelled; calling run or onCanceled
 * has the same effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hears the cancellation of a task. Built with a flag (TaskDispatcher), it sets the flag so queued
 * work can see the cancellation.
 */
public class CancelListener implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancelListener(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    /**
     * Constructor for subclasses that has no flag, so onCanceled does nothing unless it is
     * overridden; kind is -1 here.
     */
    protected CancelListener() {
        this(null, -1);
    }

    @Override
    public void run() {
        onCanceled();
    }

    public void onCanceled() {
        if (this.flag != null) {
            this.flag.set(true);
        }
    }
}
