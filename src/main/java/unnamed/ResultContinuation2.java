/*
 * Continuation for ChannelOps.execute that offers public fields for that call's state; resuming
 * re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends BaseContinuation 
{
	public ChannelOps owner;
	public Holder2 primary;
	public FloatHolder secondary;
	public Dispatcher2 provider;
	public Holder2 mirror;
	public Object result;
	public int label;
                
	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Sets the top bit of label and keeps its low bits, then passes null and zero arguments
		// along with this object.
		this.label = this.label | 0x80000000;
		return ChannelOps.execute(null, null, null, null, null, 0L, this);
	}
               
	public ResultContinuation2(Continuation continuation)
	{
		super(continuation);
	}
}
