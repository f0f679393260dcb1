package unnamed;

public final class SessionContinuation extends BaseContinuation {
    public final LoginSession owner;
    public Object result;
    public int label;

    /**
     * Holds the session so each resume re-enters its runSuspend with this continuation, which
     * carries label and result across steps.
     */
    public SessionContinuation(LoginSession loginSession, BaseContinuation continuation) {
        super(continuation);
        this.owner = loginSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark the resumed state.
        this.label |= 0x80000000;
        return this.owner.runSuspend(this);
    }
}
