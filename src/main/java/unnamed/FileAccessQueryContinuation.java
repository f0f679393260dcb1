/*
 * Runs one of four database reads for a user, picked by queryId. Ids 0 and 2 return flows tied to
 * the share and upload tables, while 1 and 3 run a query once and return its list. invoke builds a
 * fresh copy bound to the caller's continuation through create, then runs invokeSuspend on it with
 * the unit value. invokeSuspend rethrows any failure carried in its argument before opening the
 * database for the stored context, and each query is a TaskQueryFunction built from the user id
 * and a query code.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class FileAccessQueryContinuation extends SuspendLambdaBase implements ResultCallback2 {
    public final int queryId;
    public final Context context;
    public final int userId;

    public FileAccessQueryContinuation(Context context, int userId, Continuation continuation, int queryId) {
        super(1, continuation);
        this.queryId = queryId;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the context, user id and query id onto a new instance for the given continuation.
        // Any queryId outside 0 to 2 becomes 3, which invokeSuspend handles in its default branch.
        int i = queryId;
        Context context = this.context;
        int id = this.userId;
        switch (i) {
            case 0:
                int userId1 = id;
                FileAccessQueryContinuation task = 
                        new FileAccessQueryContinuation(context, userId1, continuation, 0);
                return task;
            case 1:
                int userId2 = id;
                FileAccessQueryContinuation task_ = 
                        new FileAccessQueryContinuation(context, userId2, continuation, 1);
                return task_;
            case 2:
                int userId3 = id;
                FileAccessQueryContinuation task__ = 
                        new FileAccessQueryContinuation(context, userId3, continuation, 2);
                return task__;
            default:
                int userId4 = id;
                FileAccessQueryContinuation task___ = 
                        new FileAccessQueryContinuation(context, userId4, continuation, 3);
                return task___;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.queryId;
        // The argument must be a Continuation. Every branch runs the same steps, so queryId only
        // matters inside invokeSuspend.
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                return ((FileAccessQueryContinuation)create(continuation)).invokeSuspend(Unit2.INSTANCE);
            case 1:
                return ((FileAccessQueryContinuation)create(continuation)).invokeSuspend(Unit2.INSTANCE);
            case 2:
                return ((FileAccessQueryContinuation)create(continuation)).invokeSuspend(Unit2.INSTANCE);
            default:
                return ((FileAccessQueryContinuation)create(continuation)).invokeSuspend(Unit2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.queryId;
        Context context = this.context;
        int id = this.userId;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ControllerHolder dao = 
                        FileAccessDatabase.getInstance(context).fileDao();
                // getClass() throws NullPointerException if fileDao() returned null, before owner
                // is read.
                dao.getClass();
                // Case 0 gives a flow over table_share through fileDao with query code 2. Case 1
                // runs code 3 at once through DbExecutor and casts the result to a List.
                return ByteBooleanConverter.createFlow(
                        dao.owner, new String[]{"table_share"}, 
                        new TaskQueryFunction(id, 2));
            case 1:
                ResultUtils.throwOnFailure(result);
                ControllerHolder fileDao = 
                        FileAccessDatabase.getInstance(context).fileDao();
                fileDao.getClass();
                return (List)DbExecutor.execute(fileDao.owner, true, false, 
                        new TaskQueryFunction(id, 3));
            case 2:
                ResultUtils.throwOnFailure(result);
                FileAccessDao dao_ = 
                        FileAccessDatabase.getInstance(context).taskDao();
                dao_.getClass();
                // The last two cases use taskDao instead: a flow over table_upload with code 5,
                // and an immediate list with code 4.
                return ByteBooleanConverter.createFlow(
                        dao_.owner, new String[]{"table_upload"}, 
                        new TaskQueryFunction(id, 5));
            default:
                ResultUtils.throwOnFailure(result);
                FileAccessDao dao__ = 
                        FileAccessDatabase.getInstance(context).taskDao();
                dao__.getClass();
                return (List)DbExecutor.execute(dao__.owner, true, false, 
                        new TaskQueryFunction(id, 4));
        }
    }
}
