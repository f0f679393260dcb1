/*
 * Saves a resumed value and re-enters MediaSource.fetch: invokeSuspend stores the value, sets the
 * high bit of resultLabel, then calls owner.fetch with null and this frame.
 */
package unnamed;

public final class CoroutineFrame extends BaseContinuation {
    public MediaSource step;
    public MediaHolder state;
    public MediaTarget target;
    public Object result;
    public int resultLabel;
    public final MediaSource owner;

    public CoroutineFrame(MediaSource owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        resultLabel |= 0x80000000;
        return owner.fetch(null, this);
    }
}
