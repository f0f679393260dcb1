/*
 * Holds the suspended state of a Serializer.readFrom call: when resumed it stores the result, sets
 * the top bit of label, and calls readFrom again with a null argument and this continuation.
 */
package unnamed;

public final class OvDataContinuation extends BaseContinuation {
    public Object L$0;
    public SharedLock L$1;
    public Object result;
    public int label;
    public final androidx.datastore.core.Serializer owner;

    public OvDataContinuation(androidx.datastore.core.Serializer serializer, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = serializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.readFrom(null, this);
    }
}
