/*
 * Resumption state for NasAuthRepository.keepCurrentPassword. invokeSuspend saves the resumed
 * result, sets the sign bit of label so the call counts as a resumption, and re-enters
 * keepCurrentPassword with this object.
 */
package unnamed;

public final class KeepPasswordContinuation extends BaseContinuation {
    public final NasAuthRepository owner;
    public Object result;
    public int label;

    public KeepPasswordContinuation(NasAuthRepository nasAuthRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = nasAuthRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.keepCurrentPassword(this);
    }
}
