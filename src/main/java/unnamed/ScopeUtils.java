/*
 * Static helpers for coroutine scopes and log output. They create a scope that is sure to have a
 * Job, cancel it or check whether it is active, run a block in a child scope, and format task log
 * lines and nanosecond durations. cancel and isActive are plain aliases of cancelScope and
 * isScopeActive.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.jvm.functions.Function2;

public abstract class ScopeUtils {
    public static final ContextScope createScope(CoroutineContext context) {
        // A context without a Job gets a fresh one, so the scope can later be cancelled. A context
        // with its own Job is used as is.
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job((Job) null)) : context);
    }

    public static final void logFormatted(Logger log, ScheduledTask logEntry, TaskQueue logLevel, String loggerName) {
        // Logs at FINE as "<queue name> <logger name padded to 22 chars>: <task name>", e.g.
        // "pool" becomes "pool" followed by 18 spaces.
        log.fine(logLevel.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{loggerName}, 1)) + ": " + logEntry.name);
    }

    public static final void cancelScope(CoroutineScope scope, CancellationException reason) {
        Job deferred = scope.getCoroutineContext().get(Job.Key);
        // Cancellation needs a Job in the scope's context. A scope built by createScope always has
        // one.
        if (deferred == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        deferred.cancel(reason);
    }

    public static final Object runScoped(Function2 block, Continuation completion) {
        // The block runs in a ScopeCoroutine with the caller's context and starts undispatched.
        // The return is either the block's result or the suspension marker if the block suspends.
        ScopeCoroutine uCont = new ScopeCoroutine(completion.getContext(), completion);
        return UndispatchedKt.startUndispatchedOrReturn(uCont, uCont, block);
    }

    // Formats a nanosecond duration, rounded to the nearest unit
    public static final String formatDuration(long nanos) {
        String duration;
        // Each branch rounds half away from zero. Negative values subtract half a unit because
        // integer division truncates toward zero, e.g. -1_500_000 ns gives (-2_000_000)/1_000_000
        // = -2 ms.
        if (nanos <= -999500000L) {
            duration = (nanos - 500000000) / 1000000000 + " s ";
        } else if (nanos <= -999500L) {
            duration = (nanos - 500000) / 1000000 + " ms";
        } else if (nanos <= 0L) {
            duration = (nanos - 500) / 1000 + " µs";
        } else if (nanos < 999500L) {
            duration = (nanos + 500) / 1000 + " µs";
        } else if (nanos < 999500000L) {
            duration = (nanos + 500000) / 1000000 + " ms";
        } else {
            duration = (nanos + 500000000) / 1000000000 + " s ";
        }
        // Right-aligns in six characters, e.g. "5 ms" becomes "  5 ms". The trailing space after
        // "s" keeps seconds as wide as the two-letter units.
        return String.format("%6s", Arrays.copyOf(new Object[]{duration}, 1));
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        Job deferred = scope.getCoroutineContext().get(Job.Key);
        // A scope without a Job counts as active, because nothing can cancel it.
        return deferred == null || deferred.isActive();
    }

    public static final void cancel(CoroutineScope scope, CancellationException reason) {
        cancelScope(scope, reason);
    }

    public static final boolean isActive(CoroutineScope scope) {
        return isScopeActive(scope);
    }
}
