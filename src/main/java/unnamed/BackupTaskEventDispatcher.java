/*
 * Runs as a two-argument suspend body that sends one backup task event. invoke builds a fresh copy
 * through create with the new completion, runs invokeSuspend on it once with Unit, and returns
 * Unit. Nothing suspends, so listeners are called on the invoking thread before invoke returns.
 * The task, status and detail captured at construction are copied unchanged into every copy and
 * into every event.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import kotlin.coroutines.Continuation;

/**
 * Notifies every registered backup listener about a task; the variant selects
 * which kind of event is sent.
 */
public final class BackupTaskEventDispatcher extends SuspendLambdaBase implements SuspendFunction {
    /**
     * Values 0, 1 and 2 choose the first, second and third event classes. Any other value yields
     * the fourth, and create turns it into 3.
     */
    public final int variant;
    public final BackupTaskEntity task;
    /**
     * Passed as is, together with task and detail, into the constructor of each event built.
     */
    public final int status;
    public final String detail;

    public BackupTaskEventDispatcher(BackupTaskEntity task, int status, String detail, Continuation completion, int variant) {
        // The 2 matches the two arguments that invoke receives: scope and completion.
        super(2, completion);
        this.variant = variant;
        this.task = task;
        this.status = status;
        this.detail = detail;
    }

    /**
     * Only the completion differs between the original and the copy. The first argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object any, Continuation completion) {
        switch (variant) {
            case 0:
                return new BackupTaskEventDispatcher(task, status, detail, completion, 0);
            case 1:
                return new BackupTaskEventDispatcher(task, status, detail, completion, 1);
            case 2:
                return new BackupTaskEventDispatcher(task, status, detail, completion, 2);
            default:
                return new BackupTaskEventDispatcher(task, status, detail, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (variant) {
            case 0: {
                // The scope must be a CoroutineScope or this cast throws, even though create
                // ignores it. The value returned by invokeSuspend is dropped, and Unit is
                // returned.
                BackupTaskEventDispatcher d = (BackupTaskEventDispatcher) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
                kotlin.Unit unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BackupTaskEventDispatcher d = (BackupTaskEventDispatcher) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
                kotlin.Unit unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BackupTaskEventDispatcher d = (BackupTaskEventDispatcher) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
                kotlin.Unit unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
            default: {
                BackupTaskEventDispatcher d = (BackupTaskEventDispatcher) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
                kotlin.Unit unit = Unit2.INSTANCE;
                d.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (variant) {
            case 0: {
                // Runs before the loop, so anything it throws stops dispatch before any listener
                // sees an event.
                ResultUtils.throwOnFailure(result);
                // Each observer is cast to TaskEventListener and gets its own new event. A failed
                // cast or a throwing listener ends the loop, so later observers are not notified.
                for (Object listener : BackupTaskCoordinator.getObservers()) {
                    ((TaskEventListener) listener).onTaskEvent(new FirstBackupTaskEvent(status, task, detail));
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                for (Object listener : BackupTaskCoordinator.getObservers()) {
                    ((TaskEventListener) listener).onTaskEvent(new SecondBackupTaskEvent(status, task, detail));
                }
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                for (Object listener : BackupTaskCoordinator.getObservers()) {
                    ((TaskEventListener) listener).onTaskEvent(new ThirdBackupTaskEvent(status, task, detail));
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                for (Object listener : BackupTaskCoordinator.getObservers()) {
                    ((TaskEventListener) listener).onTaskEvent(new FourthBackupTaskEvent(status, task, detail));
                }
                return unit;
            }
        }
    }
}
