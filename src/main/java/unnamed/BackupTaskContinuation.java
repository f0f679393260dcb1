/*
 * Holds the saved state of BackupTaskCoordinator.runTaskRequest across a suspension. On resume it
 * stores the result, sets the top bit of labelBits (the Kotlin coroutine flag for a resumed call)
 * and re-enters runTaskRequest with nulls and this continuation.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import kotlin.coroutines.Continuation;

public final class BackupTaskContinuation extends BaseContinuation {
    public Object result;

    public int labelBits;

    public BackupTaskEntity task;

    public BackupStrategyBase dispatcher;

    public Context context;

    public BackupTaskContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        final BackupTaskCoordinator instance = BackupTaskCoordinator.INSTANCE;
        return instance.runTaskRequest(null, null, null, null, this);
    }
}
