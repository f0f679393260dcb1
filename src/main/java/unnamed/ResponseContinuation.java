/*
 * Continuation for the owner's suspending getResponse call, holding the resume value, a label and
 * a file descriptor between suspensions.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import kotlin.coroutines.Continuation;

public final class ResponseContinuation extends BaseContinuation {
    public AssetFileDescriptor descriptor;
    public Object result;
    public int label;
    public final StrategyBase owner;

    public ResponseContinuation(StrategyBase strategyBase, Continuation continuation) {
        super(continuation);
        this.owner = strategyBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call before control returns to
        // getResponse with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getResponse(null, null, null, null, this);
    }
}
