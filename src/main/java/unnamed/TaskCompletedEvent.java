/*
 * Carries one completed task, fixed at construction and typed only as Object.
 */
package unnamed;

/**
 * Event of a transfer task that has completed, with the task.
 */
public final class TaskCompletedEvent {
    public final Object task;

    public TaskCompletedEvent(Object task) {
        this.task = task;
    }
}
