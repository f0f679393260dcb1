/*
 * A single refresh callback for a task list.
 */
package unnamed;

/** Told to show the task list again (new tasks are waiting). */
public interface AsyncTaskCallback {
    void refresh();
}
