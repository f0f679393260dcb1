/*
 * Subtype of TaskResult whose constructors pass the task to the superclass, or null in the
 * no-argument form.
 */
package unnamed;

/**
 * A successful result: for a transfer task, the NAS accepted the request for the task (value);
 * without a task, just the success.
 */
public class Success extends TaskResult {

    public Success(Object task) {
        super(task);
    }

    public Success() {
        super(null);
    }
}
