/*
 * Continuation that holds a RetryHandler call's locals while it is suspended and resumes that call
 * when the coroutine continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public RetryHandler savedHandler;
    public kotlinx.coroutines.channels.ProducerScope savedCollector;
    public Throwable savedError;
    public long savedTime;
    public final RetryHandler owner;

    public SuspendingCallContinuation(RetryHandler retryHandler, Continuation continuation) {
        super(continuation);
        this.owner = retryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before re-entering owner.invoke
        // with this continuation; the saved fields are left for invoke to read and write.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
