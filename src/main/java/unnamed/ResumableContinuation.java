/*
 * Holds the saved state of one suspended SessionRunner.executeSuspending call, including the
 * database handle and the runner it keeps across the suspension.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation
{
    public final SessionRunner function;
    public Object result;
    public androidx.sqlite.db.SupportSQLiteDatabase callerContext;
    public int resumeState;
    public SessionRunner coroutine;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed before the function is re-entered with this
        // frame and nulls for the other arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.function.executeSuspending(null, null, this);
    }

    public ResumableContinuation(final SessionRunner function, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.function = function;
    }
}
