/*
 * Holds the saved state of NasLoginManager.logoutAll across suspensions. On resume it stores the
 * result, sets the top bit of labelBits to mark a resumed call, and re-enters logoutAll with this
 * continuation.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.login.LoginInformation;

import java.util.Iterator;

public final class LoginContinuation extends BaseContinuation {
    public Object result;

    public int labelBits;

    public final NasLoginManager owner;

    public LoginInformation loginInfo;

    public Iterator iterator;

    public int state;

    public LoginContinuation(final NasLoginManager owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.logoutAll(this);
    }
}
