/*
 * Adds no state; it only hands the task to Success's constructor.
 */
package unnamed;

/**
 * Result of a transfer task: the NAS accepted the request for the task.
 */
public final class TaskSuccessResult extends Success {

    public TaskSuccessResult(Object task) {
        super(task);
    }
}
