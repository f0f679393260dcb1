/*
 * Job-like contract: callers can start, cancel and query state, attach children and walk them as a
 * sequence, register completion handlers that return a disposable, and suspend until completion,
 * either directly or through a select clause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CoroutineJob2 extends CallbackBase {
    Disposable attachChild(ResultCallback2 child);

    CancellationException getCancellationException();

    boolean isActive();

    kotlin.sequences.Sequence getChildren();

    void cancelWithException(CancellationException exception);

    boolean isCancelled();

    Object awaitJoin(ContinuationImpl continuation);

    Disposable invokeOnCompletionHandler(boolean onCancelling,boolean invokeImmediately, kotlin.jvm.functions.Function1 handler);

    kotlinx.coroutines.selects.SelectClause0 getOnJoinClause();

    boolean start();

    kotlinx.coroutines.ChildHandle invokeOnCompletion(Job job);
}
