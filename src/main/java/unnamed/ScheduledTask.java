/*
 * Base for tasks a TaskQueue runs repeatedly; the name also serves as the task's string form.
 */
package unnamed;

// A named task run by a task queue; runOnce returns the delay before its next run, or -1 for none
public abstract class ScheduledTask {
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    /**
     * -1 marks that no next run time has been set.
     */
    public long nextExecuteNanoTime = -1L;

    public ScheduledTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return this.name;
    }
}
