/*
 * Continuation for the owner's runWithFrame. On resume it stores the result, sets the top bit of
 * label, and calls runWithFrame again with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends BaseContinuation {
    public kotlin.jvm.functions.Function1 action;
    public Object result;
    public int label;
    public final FrameClockAdapter owner;

    public SuspendingContinuation3(FrameClockAdapter frameClockAdapter, BaseContinuation continuation) {
        super(continuation);
        this.owner = frameClockAdapter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label = (this.label | -2147483648);
        return this.owner.runWithFrame(null, this);
    }
}
