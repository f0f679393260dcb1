/*
 * Suspend lambda whose kind, fixed at construction, picks one of four jobs on a stored context.
 * invoke(continuation) goes through create, which copies kind and context onto a new instance
 * bound to that continuation, and then runs that copy's invokeSuspend. Kind 0 runs a blocking Room
 * query on the backup DAO's database of FileAccessDatabase. Kind 1 logs, empties a Holder2 and
 * returns a CameraOpenResult, kind 2 waits on a ProgressController's latch, and any other kind
 * returns what a Function0 gives.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.util.DBUtil;

public final class SuspendFileTask extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object context;

    public SuspendFileTask(int kind, Object context, Continuation continuation) {
        super(1, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The cast per kind makes a wrong context type fail here with ClassCastException; any kind
        // other than 0 to 2 becomes 3 on the copy.
        switch (this.kind) {
            case 0: {
                return new SuspendFileTask(0, ((Context) this.context), continuation);
            }
            case 1: {
                return new SuspendFileTask(1, ((Holder2) this.context), continuation);
            }
            case 2: {
                return new SuspendFileTask(2, ((ProgressController) this.context), continuation);
            }
            default: {
                return new SuspendFileTask(3, ((Function0) this.context), continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // arg must be the Continuation. A fresh copy is built for it and run, so this instance
        // itself is never started.
        switch (this.kind) {
            case 0: {
                return ((SuspendFileTask) this.create(((Continuation) arg))).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                return ((SuspendFileTask) this.create(((Continuation) arg))).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 2: {
                ((SuspendFileTask) this.create(((Continuation) arg))).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                return ((SuspendFileTask) this.create(((Continuation) arg))).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    FileAccessDatabase database = FileAccessDatabase.getInstance(((Context) this.context));
                    // Runs read-only and outside a transaction, blocking the current thread, and
                    // casts the outcome to List.
                    return (List) DBUtil.performBlocking(database.backupDao().database, true, false, new DbQueryTask(7));
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    Log.d("", "tryOpenCamera: Camera open cancelled");
                    ((Holder2) this.context).value = null;
                    return new CameraOpenResult(null, new CameraCallback(13), 1);
                }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    ((ProgressController) this.context).latch.await();
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    return ((Function0) this.context).invoke();
                }
            }
        } catch (Throwable thrown) {
            // Throwables leave unchanged, checked ones included; sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
