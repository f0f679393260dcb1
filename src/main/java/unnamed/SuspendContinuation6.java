/*
 * A continuation that resumes the repository's getTimespan call, storing the resumed result and
 * keeping its own label and saved value.
 */
package unnamed;

public final class SuspendContinuation6 extends BaseContinuation {

    public int savedValue;
    public Object result;
    public int label;
    public final MediaRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry, and the top bit of label is set, so getTimespan
        // receives this continuation already marked.
        result = obj;
        label |= 0x80000000;
        return repository.getTimespan(0, this);
    }

    public SuspendContinuation6(MediaRepository mediaRepository, BaseContinuation continuation) {
        super(continuation);
        repository = mediaRepository;
    }
}
