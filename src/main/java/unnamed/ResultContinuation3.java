/*
 * Continuation for the owner's suspending load call; on resume it stores the value, sets the
 * label's sign bit and re-enters load with itself.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendLoader owner;

    public ResultContinuation3(SuspendLoader cameraProvider, BaseContinuation continuation) {
        super(continuation);
        this.owner = cameraProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
