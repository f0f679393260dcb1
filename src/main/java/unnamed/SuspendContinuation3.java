/*
 * Saves fetch's local values between suspensions and hands control back to fetch on resume.
 */
package unnamed;

import com.velveza.connection.kt.VelvezaConnectionException;

import java.util.ArrayList;

/**
 * Continuation state for the suspending {@code ConnectionClient.fetch} call.
 */
public final class SuspendContinuation3 extends BaseContinuation {

    public final ConnectionClient owner;

    public SuspendContinuation3(ConnectionClient owner, BaseContinuation completion) {
        super(completion);

        this.owner =		owner;
    }

    public Integer pendingResult;
    public int count;
    public Object resultValue;
    public ArrayList collected;
    public int index;

    public int total;
    public int offset;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of labelBits, then re-enters fetch with this object as its
        // continuation; fetch's return value is passed back unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, 0, this);
    }
}
