/*
 * Saved state of a suspended ChannelOps.runSuspending call: the animatable, offset and scope it
 * keeps across the suspension.
 */
package unnamed;

public final class SuspendCallFrame extends BaseContinuation
{
    public final ChannelOps owner;
    public int resumeState;
    public Object result;
    public FloatHolder animatable;
    public float offset;
    public Dispatcher2 scope;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resume; runSuspending is then re-entered with this frame and empty
        // arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return ChannelOps.runSuspending(this.owner, null, null, 0.0f, 0.0f, this);
    }

    public SuspendCallFrame(final ChannelOps owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }
}
