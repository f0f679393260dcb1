/*
 * Holds the state of a suspended NasAuthRepository.setBySid call between resumptions.
 * invokeSuspend records the delivered result and sets the top bit of resultFlags. It then calls
 * owner.setBySid again, passing null, null and false for the other arguments and this object as
 * the continuation.
 */
package unnamed;

public final class SetBySidContinuation extends BaseContinuation {
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public NasRemoteApi state;
    public boolean isResumed;
    public int label;
    public Object result;
    public int resultFlags;
    public final NasAuthRepository owner;

    public SetBySidContinuation(NasAuthRepository repository, BaseContinuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits untouched.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.setBySid(null, null, false, this);
    }
}
