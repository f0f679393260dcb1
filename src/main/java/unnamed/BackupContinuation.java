/*
 * Holds the suspended state of a BackupTaskCoordinator.handleResult call: its context, task, step,
 * path and index. On resume, invokeSuspend stores the value and calls handleResult again, passing
 * null arguments and this object as the continuation.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

public final class BackupContinuation
extends BaseContinuation {
    public Context context;
    public BackupTaskEntity backupTask;
    public RetryableTask step;
    public String path;
    public int index;
    public Object result;
    public int state;
    public final BackupTaskCoordinator backupManager;

    public BackupContinuation(BackupTaskCoordinator backupTaskCoordinator, BaseContinuation continuation) {
        super(continuation);
        this.backupManager = backupTaskCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells handleResult that this is a resumption, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.backupManager.handleResult(null, null, null, null, this);
    }
}
