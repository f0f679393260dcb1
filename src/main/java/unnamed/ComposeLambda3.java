/*
 * Captures five arguments and a flags value so ComponentDefaults.ScaffoldLayout can later run as a
 * two-argument function that takes the composer, and super(2) records that arity. Each invoke
 * passes the stored arguments on unchanged and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposeLambda3 extends LambdaBase implements SuspendFunction {
    public final SuspendFunction block;
    public final SuspendFunction content;
    public final LayoutSlot layoutSlot;
    public final SuspendFunction arg1;
    public final SuspendFunction arg2;
    public final int flags;

    public ComposeLambda3(SuspendFunction suspendFunction, SuspendFunction suspendFunction2, LayoutSlot layoutSlot, SuspendFunction suspendFunction3, SuspendFunction suspendFunction4, int i) {
        super(2);
        this.block = suspendFunction;
        this.content = suspendFunction2;
        this.layoutSlot = layoutSlot;
        this.arg1 = suspendFunction3;
        this.arg2 = suspendFunction4;
        this.flags = i;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int changed = BitMath.changedFlags(this.flags | 1);
        ComponentDefaults.ScaffoldLayout(this.block, this.content, this.layoutSlot, this.arg1, this.arg2, composer, changed);
        return Unit2.INSTANCE;
    }
}
