/*
 * Base class for named queue tasks: subclasses supply execute(), name identifies the task and is
 * what toString prints, and cancelable records whether the task may be cancelled.
 */
package unnamed;

/**
 * A named task of a task queue (okhttp's concurrent Task): execute() runs it once and returns the
 * delay in nanoseconds until it should run again, or -1 for not again.
 */
public abstract class QueuedTask {
    public final String name;
    public final boolean cancelable;

    public QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long execute();

    @Override
    public String toString() {
        return name;
    }
}
