/*
 * Holds the suspended state of CameraController.observeStatus. On resume it stores the result,
 * sets the sign bit of label and re-enters observeStatus with this same object. observeStatus can
 * then continue its state machine rather than start over.
 */
package unnamed;

public final class ContinuationStateMachine extends BaseContinuation {

    public final CameraController owner;
    public CameraState state;
    public Object result;
    public int label;

    public ContinuationStateMachine(CameraController controller, BaseContinuation continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CameraController.observeStatus(this.owner, null, this);
    }
}
