/*
 * callback is public and mutable; null means nothing is told to refresh.
 */
package unnamed;

/**
 * The owner of a backup listener (BackupEventHandler kinds 0 and 1): its callback, when set, is
 * told to refresh when tasks are waiting at the start of a backup.
 */
public class TaskOwner {
    public AsyncTaskCallback callback;
}
