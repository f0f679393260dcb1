/*
 * Holds the suspended state of a StoreWriter.writeTo call: when resumed it stores the result, sets
 * the top bit of state, and calls writeTo again with null arguments and this continuation.
 */
package unnamed;

import java.io.Serializable;

public final class OvContinuation extends BaseContinuation {
    public Object L$0;
    public Serializable L$1;
    public int label;
    public Object result;
    public int state;
    public final StoreWriter owner;

    public OvContinuation(StoreWriter writer, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.writeTo(null, null, this);
    }
}
