/*
 * Callback run after a successful login: when the event carries a login info entity, it resets the
 * default shared dispatcher set and asks the owning fragment's container activity to clear the
 * session and open the main screen. Both kind values run the same steps.
 */
package unnamed;

import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginSuccessAction implements Function0 {
    public final int kind;
    public final LoginStatusEvent.LoginSuccess success;
    public final LoginFragment owner;

    public LoginSuccessAction(LoginStatusEvent.LoginSuccess success, LoginFragment owner, int kind) {
        this.kind = kind;
        this.success = success;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Without a login info entity nothing happens; with one, the reset runs even when
                // the fragment has no container attached.
                if (this.success.getLoginInfoEntity() != null) {
                    SharedDispatcherSet.DEFAULT.reset();
                    LoginContainerActivity loginContainerActivity = this.owner.loginContainer;
                    if (loginContainerActivity != null) {
                        loginContainerActivity.clearSessionAndStartMain();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.success.getLoginInfoEntity() != null) {
                    SharedDispatcherSet.DEFAULT.reset();
                    LoginContainerActivity loginContainerActivity2 = this.owner.loginContainer;
                    if (loginContainerActivity2 != null) {
                        loginContainerActivity2.clearSessionAndStartMain();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
