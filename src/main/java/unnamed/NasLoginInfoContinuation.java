/*
 * Holds the suspended state of LoginRepository.identify. On resume it stores the result, sets the
 * sign bit of label and re-enters identify with this same object. identify can then pick up its
 * state machine where it paused.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public final class NasLoginInfoContinuation extends BaseContinuation {

    public final LoginRepository owner;
    public NasLoginInfoEntity loginInfo;
    public Object result;
    public int label;

    public NasLoginInfoContinuation(LoginRepository repo, BaseContinuation continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.identify(null, null, this);
    }
}
