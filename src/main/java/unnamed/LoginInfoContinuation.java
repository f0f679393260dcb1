/*
 * Continuation that records the progress of a suspended retryLogin call. On resumption it stores
 * the result, sets the sign bit of label to mark the call as resumed, and re-enters
 * NasLoginManager.retryLogin with itself as the continuation.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public final class LoginInfoContinuation extends BaseContinuation {
    public final NasLoginManager manager;
    public int label;
    public Object result;
    public LoginStrategy strategy;
    public Context context;
    public NasLoginInfoEntity loginInfo;

    public LoginInfoContinuation(NasLoginManager nasLoginManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.manager = nasLoginManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.retryLogin(null, null, null, this);
    }
}
