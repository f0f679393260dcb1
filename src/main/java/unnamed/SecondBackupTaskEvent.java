/*
 * An immutable event carrying a task, a status code and a text. The task is also passed to
 * AppEvent's constructor, so the base holds the same reference as the task field.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

/**
 * A backup task waiting (to be retried) with the NAS's status code and detail (BackupTaskEventDispatcher
 * variant 1, as TaskEventListener's task callbacks take a task, a code and a message).
 */
public final class SecondBackupTaskEvent extends AppEvent {
    public final int status;
    public final BackupTaskEntity task;
    public final String detail;

    public SecondBackupTaskEvent(int status, BackupTaskEntity task, String detail) {
        super(task);
        this.status = status;
        this.task = task;
        this.detail = detail;
    }
}
