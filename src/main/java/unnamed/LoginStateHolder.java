/*
 * View model that tracks login state and update or reboot progress in LiveData. On construction it
 * sets up lazily created LiveData and repositories, resolving three of them at once. It then
 * starts a login coroutine on the IO dispatcher unless the stored login uses a relay. Status
 * callbacks either raise the shown progress or, after enough other statuses, log out and start
 * polling the login status again.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Application;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus;
import com.velveza.libraryasustorlogin.monitor.data.Status;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.Job;

public final class LoginStateHolder extends AndroidViewModel implements LoginRequest {
    public Job loginJob;
    public final kotlin.Lazy loginLazy;

    public final kotlin.Lazy repositoryLazy;
    public final MutableLiveData state;

    public final kotlin.Lazy stateLazy;
    public final MutableLiveData updateStatus;

    public final kotlin.Lazy updateStatusLazy;

    public final MutableLiveData rebootStatus;

    public final kotlin.Lazy rebootStatusLazy;
    public Job pollJob;

    /**
     * Counts statuses that are neither AdmUpdate nor Reboot; see onStatusChanged for when it
     * resets.
     */
    public int skipCount;

    public LoginStateHolder(Application application) {
        super(application);
        this.skipCount = 0;
        this.stateLazy = LazyKt.lazy(new DefaultSupplier(21));
        // state, updateStatus and rebootStatus are resolved here, so these three lazies are
        // created with the view model; the repository and login lazies stay deferred.
        this.state = getStateFlow();
        this.updateStatusLazy = LazyKt.lazy(new DefaultSupplier(22));
        this.updateStatus = (MutableLiveData) this.updateStatusLazy.getValue();
        this.rebootStatusLazy = LazyKt.lazy(new DefaultSupplier(23));
        this.rebootStatus = (MutableLiveData) this.rebootStatusLazy.getValue();
        this.repositoryLazy = LazyKt.lazy(new BindingFactory(5, this));
        this.loginLazy = LazyKt.lazy(new DefaultSupplier(24));

        // Login is only started for direct connections; with a relay connection, loginJob stays
        // null.
        if (!isRelayConnection()) {
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            this.loginJob = CoroutineLauncher2.launch(scope, Dispatchers.getIO(), null, new ViewModelCoroutine(5, this, null), 2);
        }
    }

    public final MutableLiveData getStateFlow() {
        return (MutableLiveData) this.stateLazy.getValue();
    }

    public final boolean isRelayConnection() {
        LoginInfo LoginInfo2 = AppConfig.loginInfo;
        if (LoginInfo2 == null) return false;

        // A non-empty peer id alone marks a relay, without looking at the URL; with no login info
        // at all, the answer is false.
        String relayId = LoginInfo2.getRtcPeerId();
        if (relayId != null && relayId.length() > 0) return true;

        String relayUrl = LoginInfo2.getIpUrl();
        if (relayUrl == null) return false;

        // Case-sensitive prefix match of the login URL against the relay address.
        boolean isRelay = StringsKt.startsWith(relayUrl, RelayAddress.of("https://relay-jp.example/"), false);
        return isRelay;
    }

    @Override
    public final void onStatusChanged(Status.NasStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        boolean isTerminal = status instanceof Status.NasStatus.AdmUpdate;
        int progressInt = 0;
        if (isTerminal || (status instanceof Status.NasStatus.Reboot)) {
            ResourceState currentStatus2 = (ResourceState) getStateFlow().getValue();
            SuspendableStorage length = new SuspendableStorage();
            if (currentStatus2 != null) {
                AdmUpdateStatus admStatus = (AdmUpdateStatus) currentStatus2.data;
                if (admStatus != null) {
                    progressInt = admStatus.getTotalProgress();
                }
            }

            // Adds 2 to the last known total progress and caps the result at 99: 50 gives 52, 98
            // gives 99, and no current state or data gives 2.
            length.value = progressInt + 2;
            if (length.value >= 100) {

                length.value = 99;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineLauncher2.launch(coroutineScope2, Dispatchers.getMain(), null, new UpdateStatusEmitter(currentStatus2, length, this, null), 2);
        }
        else {
            // Starting from zero, the 4th non-update status resets the count, logs out, emits
            // success and starts polling. The increment below leaves the count at 1, so the next
            // trigger comes on the third such status after that.
            if (this.skipCount >= 3) {
                this.skipCount = 0;
                LoginStateHolder loginStateHolder = this;
                ((LoginManager) loginStateHolder.repositoryLazy.getValue()).logout();
                ResourceState currentStatus3 = (ResourceState) loginStateHolder.getStateFlow().getValue();
                kotlinx.coroutines.CoroutineScope scope3 = androidx.lifecycle.ViewModelKt.getViewModelScope(loginStateHolder);
                CoroutineDispatcher dispatcher3 = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope3, Dispatchers.getMain(), null, new AdmUpdateSuccessEmitter(currentStatus3, loginStateHolder, null), 2);

                pollJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginStateHolder), Dispatchers.getIO(), null, new LoginStatusObserver(loginStateHolder, null), 2);
            }
            ++this.skipCount;
        }
    }

}
