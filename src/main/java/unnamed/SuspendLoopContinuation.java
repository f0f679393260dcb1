package unnamed;

/**
 * Holds the result and resume label for MediaInfoFormatter.loadSettings.
 */
public final class SuspendLoopContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final MediaInfoFormatter owner;

    public SuspendLoopContinuation(MediaInfoFormatter mediaInfoFormatter, BaseContinuation completion) {
        super(completion);
        this.owner = mediaInfoFormatter;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so loadSettings resumes with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }
}
