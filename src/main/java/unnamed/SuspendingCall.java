/*
 * Continuation for SyncController.sync. On resume it stores the result, sets the top bit of
 * labelBits and calls sync with itself, so sync gets back the fields saved here.
 */
package unnamed;

public final class SuspendingCall extends BaseContinuation {
  public final SyncController owner;
  public AsyncOperation4 flow;
  public Object collector;
  public Object flowState;
  public Object sourceState;
  public Object result;
  public int labelBits;

  public SuspendingCall(SyncController controller, BaseContinuation completion) {
    super(completion);
    this.owner = controller;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.sync(this);
  }
}
