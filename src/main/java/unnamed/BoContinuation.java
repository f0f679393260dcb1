/*
 * Holds the suspended state of FlagController.resolve: saved locals, the resume label and the last
 * result. When resumed, it re-enters resolve with itself.
 */
package unnamed;

public final class BoContinuation extends BaseContinuation {
    public Object L$0;
    public StateEntry L$1;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final FlagController this$0;

    public BoContinuation(FlagController controller, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume of this continuation rather than a fresh call.
        this.label |= 0x80000000;
        return FlagController.resolve(this.this$0, null, null, this);
    }
}
