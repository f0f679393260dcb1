/*
 * Continuation for AnimatedValue.animateTo: on resume it stores the result, sets the sign bit of
 * label to mark re-entry, and calls animateTo(0f) again with itself so the suspended call
 * continues.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AnimatedValue owner;

    public OwnerContinuation(final AnimatedValue owner, final BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(0.0f, this);
    }
}
