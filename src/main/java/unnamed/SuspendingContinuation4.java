/*
 * Continuation for FlowDispatcher.dispatch. On resume it stores the result, sets the top bit of
 * labelBits and re-enters dispatch with two null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
  public PendingFlow flow;
  public PendingCollector collector;
  public Object result;
  public int labelBits;
  public final FlowDispatcher owner;

  public SuspendingContinuation4(FlowDispatcher dispatcher, BaseContinuation completion) {
    super(completion);
    this.owner = dispatcher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.dispatch(null, null, this);
  }
}
