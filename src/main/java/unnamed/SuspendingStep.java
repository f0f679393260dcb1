/*
 * Continuation for a suspended NasConnection request. When resumed, it stores the result, sets the
 * resumption bit and calls request again, passing itself so the request can read the stored result
 * and flags.
 */
package unnamed;

import com.velveza.connection.kt.VelvezaConnectionException;

public final class SuspendingStep extends BaseContinuation {
    public int flags;
    public final NasConnection owner;
    public Object result;

    public SuspendingStep(NasConnection step, BaseContinuation continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object result) throws VelvezaConnectionException {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.flags |= 0x80000000;
        return this.owner.request(0, 0, 0, this, null);
    }
}
