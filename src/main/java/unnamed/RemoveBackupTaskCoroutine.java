/*
 * Coroutine body that deletes a backup task from the database and then from the model's in-memory
 * list, in two variants chosen by kind. Kind 0 hands a TaskRemoveAction to the dao's execute. Any
 * other kind runs a TaskDeleteAction through the dao's query, drops its integer result and then
 * tells AppRegistry that tasks changed. invoke builds a fresh copy through create and runs its
 * body at once, so each call works on a new instance with the same owner and task.
 */
package unnamed;

import android.app.Application;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveBackupTaskCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public final int kind;
    public final BackupTaskListModel owner;
    public final BackupTaskEntity task;

    public RemoveBackupTaskCoroutine(BackupTaskListModel owner, BackupTaskEntity task, Continuation continuation, int kind) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                BackupTaskEntity task = this.task;
                return new RemoveBackupTaskCoroutine(this.owner, task, continuation, 0);
            default:
                return new RemoveBackupTaskCoroutine(this.owner, this.task, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                RemoveBackupTaskCoroutine removeBackupTaskCoroutine = (RemoveBackupTaskCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit2.INSTANCE;
                // The body never suspends, so its work is done before invoke returns Unit.
                removeBackupTaskCoroutine.invokeSuspend(unit2);
                return unit2;
            default:
                RemoveBackupTaskCoroutine removeBackupTaskCoroutine2 = (RemoveBackupTaskCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit22 = Unit2.INSTANCE;
                removeBackupTaskCoroutine2.invokeSuspend(unit22);
                return unit22;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows when the resume value is a failure, before any database work.
                ResultUtils.throwOnFailure(obj);
                BackupTaskListModel model = this.owner;
                Application application = model.getApp();
                BackupTaskEntity task = this.task;
                Intrinsics.checkNotNullParameter(task, "task");
                BackupTaskDao dao = FileAccessDatabase.typeConverters.getDao(application);
                TaskRemoveAction removeAction = new TaskRemoveAction(4, application, task);
                dao.execute(new BindingFactory(22, removeAction));
                // The removal runs on the list returned by toMutableList, which becomes
                // model.tasks and is then pushed to tasksData; remove drops the first matching
                // entry and does nothing when the task is absent.
                model.tasks = CollectionJoins.toMutableList(model.tasks);
                model.tasks.remove(task);
                model.tasksData.update(model.tasks);
                return Unit2.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                BackupTaskListModel model2 = this.owner;
                Application application2 = model2.getApp();
                BackupTaskEntity task2 = this.task;
                Intrinsics.checkNotNullParameter(task2, "task");
                BackupTaskDao dao2 = FileAccessDatabase.typeConverters.getDao(application2);
                TaskDeleteAction taskAction = new TaskDeleteAction(task2, application2);
                ((Number) dao2.query(new BindingFactory(23, taskAction))).intValue();
                model2.tasks = CollectionJoins.toMutableList(model2.tasks);
                model2.tasks.remove(task2);
                model2.tasksData.update(model2.tasks);
                // Only this variant notifies AppRegistry, and only after the list update.
                AppRegistry.getInstance().onTasksChanged(model2.getApp());
                return Unit2.INSTANCE;
        }
    }
}
