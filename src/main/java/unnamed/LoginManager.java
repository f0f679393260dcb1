/*
 * Process-wide singleton that tracks the NAS login session: the session id, a retry counter and
 * the job that monitors connection status. startMonitoring resets the id and the counter, cancels
 * any previous job and launches a NasStatusCollector on the IO dispatcher in the process lifecycle
 * scope. stopMonitoring cancels that job and the lazily created worker scope. launchLogin runs a
 * separate login flow in the lazily created login scope. toNasStatus turns numeric NAS codes into
 * status objects.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.monitor.data.Status;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class LoginManager {

    /**
     * volatile is needed for the double-checked locking below, so other threads never see a
     * half-built instance.
     */
    private static volatile LoginManager instance;

    /** The app-wide login manager (LoginHelper, DispatchRunnable4), made on first use. */
    public static LoginManager getInstance() {
        LoginManager manager = instance;
        if (manager == null) {
            synchronized (LoginManager.class) {
                // Read again under the lock, because another thread may have created the instance
                // between the first check and entering the block.
                manager = instance;
                if (manager == null) {
                    manager = new LoginManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Reset to 0 by every startMonitoring call.
     */
    public int retryCount;

    public Job loginJob;

    /**
     * Each lazy builds its value on the first getValue call; stopMonitoring's read of
     * workerContext creates the worker scope if it does not exist yet.
     */
    public final kotlin.Lazy workerContext = LazyKt.lazy(new ValueFactory(28));

    public final kotlin.Lazy loginScope = LazyKt.lazy(new BindingFactory(9, this));

    public final kotlin.Lazy requestLazy = LazyKt.lazy(new ValueFactory(29));

    public final kotlin.Lazy eventLazy = LazyKt.lazy(new FunctionLambda(0));

    public final SuspendDelegate suspendDelegate = new SuspendDelegate();

    /** The mutex and the status listeners under the names LoginFlowLambda kind 5 uses. */
    public final kotlinx.coroutines.sync.Mutex lock = suspendDelegate;
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<java.util.ArrayList<Object>> listeners = (kotlin.Lazy) requestLazy;

    /**
     * "0" is the id a session starts with; startMonitoring and logout both put it back.
     */
    public String sid = "0";

    // maps a NAS error code to a connection status
    public static final Status.NasStatus toNasStatus(LoginManager loginManager, int i) {
        // Worked mapping: 5000 gives SessionTimeout; 5053 gives Interrupt; 8888, 9000, 9013, 9014
        // and 9016 to 9019 give Disconnect; 9999 gives OutOfHttpRequestCount; 9020 gives
        // CertificateInvalid; every other code gives None. The manager argument is not read.
        if (i != 5000) {
            if (i != 5053) {
                if (i != 8888 && i != 9000) {
                    if (i == 9999) {
                        return new Status.NasStatus.OutOfHttpRequestCount();
                    }
                    if (i != 9013 && i != 9014) {
                        switch (i) {
                            case 9016:
                            case 9017:
                            case 9018:
                            case 9019:
                                break;
                            case 9020:
                                return new Status.NasStatus.CertificateInvalid();
                            default:
                                return new Status.NasStatus.None();
                        }
                    }
                }
                return new Status.NasStatus.Disconnect();
            }
            return new Status.NasStatus.Interrupt();
        }
        return new Status.NasStatus.SessionTimeout();
    }

    public final void launchLogin(LoginRequest loginRequest) {
        // Runs in the login scope, not the process lifecycle scope used for monitoring.
        CoroutineLauncher2.launch((CoroutineScope) this.loginScope.getValue(), null, null, new LoginFlowLambda(this, loginRequest, null, 5), 3);
    }

    /**
     * Logs the saved NAS in again after the network came back (ConnectionLostState): the session's
     * monitoring login, started anew.
     */
    public final void login(NasLoginInfoEntity nasLoginInfoEntity) {
        startMonitoring(nasLoginInfoEntity);
    }

    public final void startMonitoring(NasLoginInfoEntity nasLoginInfoEntity) {
        Intrinsics.checkNotNullParameter(nasLoginInfoEntity, "loginInfo");
        this.sid = "0";
        this.retryCount = 0;
        Job job = this.loginJob;
        // The earlier collector is cancelled before a new one starts, so only the newest job is
        // stored in loginJob.
        if (job != null) {
            job.cancel(null);
        }
        // The process lifecycle scope lives as long as the app process, so monitoring is not tied
        // to any screen.
        LifecycleCoroutineScope d = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
        CoroutineDispatcher coroutineContextHolder2 = Dispatchers.getDefault();
        this.loginJob = CoroutineLauncher2.launch(d, Dispatchers.getIO(), null, new NasStatusCollector(this, nasLoginInfoEntity, null), 2);
    }

    /**
     * Ends the monitored session (after a disconnect, a session timeout or a network change): the
     * status monitoring stops and the session id goes back to "0", the value a new monitoring
     * starts from.
     */
    public final void logout() {
        stopMonitoring();
        this.sid = "0";
    }

    public final void stopMonitoring() {
        Job job = this.loginJob;
        if (job != null) {
            job.cancel(null);
        }
        try {
            // Cancelling a scope that has no Job throws IllegalStateException, which is why this
            // call is wrapped; failures are only printed. A cancelled scope also cancels anything
            // launched in it afterwards.
            CoroutineScopeKt.cancel((CoroutineScope) this.workerContext.getValue(), null);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
