/*
 * A view model that builds its login state and relay config lazily and decides from the saved
 * login info whether the connection goes through a relay.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class ConnectionSession extends CloseableViewModel {

    public Job navController;
    public final kotlin.Lazy loginStateLazy = LazyKt.lazy(new LazyValueFactory(26));
    /**
     * Reading the lazy value here forces the login state to be built while the view model is
     * constructed.
     */
    public final FreeUpSpaceViewState loginState = (FreeUpSpaceViewState) this.loginStateLazy.getValue();
    public final kotlin.Lazy relayConfigLazy = LazyKt.lazy(new LazyValueFactory(27));

    public final boolean isRelayServer() {
        LoginInfo loginInfo = AppConfig.loginInfo;
        // No saved login means not a relay.
        if (loginInfo == null) {
            return false;
        }
        String rtcPeerId = loginInfo.getRtcPeerId();
        // A non-empty RTC peer id counts as relay before the URL is looked at; otherwise only a
        // URL starting with the tunnel prefix, compared case-sensitively, does.
        if (rtcPeerId != null && rtcPeerId.length() > 0) {
            return true;
        }
        String ipUrl = loginInfo.getIpUrl();
        return ipUrl != null && StringsKt.startsWith(ipUrl, "https://tunnel.example/", false);
    }
}
