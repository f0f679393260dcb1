/*
 * Reacts to NAS and network status events by logging out, resetting the session or logging in
 * again, and keeps the current login state in a flow. startMonitoring initializes the lazily built
 * session holder with the stored login info and then installs a dispatcher around this object as
 * the status monitor's listener. It throws if login info exists while application is still unset.
 * Disconnect and timeout log out and notify the database holder. Interrupt and device-side events
 * reset the session and hand off to background tasks. A network change logs out, resets the flow
 * and restarts the reconnect job, while connect or restore logs in again unless a login is
 * running.
 */
package unnamed;

import com.velveza.aifoto.plus.Global;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;
import com.velveza.libraryasustorlogin.monitor.data.Status;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public abstract class ConnectionLostState implements NetworkStatusListener, ConnectionHandler {
    /**
     * Must be set from outside; while null, onStatusChanged skips NAS events and network changes,
     * and startMonitoring throws when login info exists.
     */
    public Global application;
    public final ReconnectTask reconnectTask;
    public final NetworkViewModel networkViewModel;
    /**
     * Holds the current login status event and is reset to a fresh LoginStatusSignal on each
     * network change.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow statusFlow;
    public final Dispatcher readOnlyStatus;
    public final kotlin.Lazy sessionHolderLazy;
    /**
     * Job of the running reconnect collector, if any; a network change cancels it before launching
     * the next one.
     */
    public Job reconnectJob;

    public ConnectionLostState(ReconnectTask reconnectTask, NetworkViewModel networkViewModel) {
        this.reconnectTask = reconnectTask;
        this.networkViewModel = networkViewModel;
        LoginStatusSignal loginStatusSignal = new LoginStatusSignal();
        this.statusFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(loginStatusSignal);
        this.readOnlyStatus = new Dispatcher(this.statusFlow);
        // The session holder is created on first access through getSessionHolder, not during
        // construction.
        this.sessionHolderLazy = LazyFactory.create(new IndexedInitializer(5, this));
    }

    public final SessionHolder getSessionHolder() {
        return (SessionHolder) this.sessionHolderLazy.getValue();
    }

    public final void onStatusChanged(Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        if (status instanceof Status.NasStatus) {
            Status.NasStatus nasStatus = (Status.NasStatus) status;
            Global application = this.application;
            if (application != null) {
                boolean isDisconnect = nasStatus instanceof Status.NasStatus.Disconnect;
                DatabaseHolder databaseHolder = ConnectionEvents.holder;
                if (isDisconnect) {
                    ((LoginManager) getSessionHolder().loginManager.getValue()).logout();
                    // Logs out first, then reports the disconnect to the database holder with the
                    // application.
                    databaseHolder.get().onDisconnected(application);
                } else if (nasStatus instanceof Status.NasStatus.SessionTimeout) {
                    ((LoginManager) getSessionHolder().loginManager.getValue()).logout();
                    databaseHolder.get().onSessionTimeout(application);
                } else if (nasStatus instanceof Status.NasStatus.Interrupt) {
                    // Interrupt resets the session and detaches the monitor's listener before the
                    // background task is launched.
                    getSessionHolder().reset();
                    StatusMonitor.instance.listener = null;
                    CoroutineLauncher2.launch(ScopeUtils.createScope(Dispatchers.getDefault()), null, null, new SuspendTask(4, this, null), 3);
                } else if ((nasStatus instanceof Status.NasStatus.Reboot) || (nasStatus instanceof Status.NasStatus.AdmUpdate) || (nasStatus instanceof Status.NasStatus.ShutDown) || (nasStatus instanceof Status.NasStatus.Suspend) || (nasStatus instanceof Status.NasStatus.RemoveVolume) || (nasStatus instanceof Status.NasStatus.CertificateInvalid)) {
                    // Reboot, update, shutdown, suspend, volume removal and an invalid certificate
                    // all reset the session, then a background task handles the particular status
                    // with the application. Any other NAS status does nothing.
                    getSessionHolder().reset();
                    CoroutineLauncher2.launch(ScopeUtils.createScope(Dispatchers.getDefault()), null, null, new NasStatusTask(this, nasStatus, application, null), 3);
                }
            }
        } else if (status instanceof Status.NetworkStatus) {
            Status.NetworkStatus networkStatus = (Status.NetworkStatus) status;
            if (networkStatus instanceof Status.NetworkStatus.Change) {
                Global application2 = this.application;
                if (application2 != null) {
                    NasLoginInfoEntity nasLoginInfoEntity = AppConfig.loginInfo;
                    // Without stored login info a network change does nothing beyond the checks.
                    if (nasLoginInfoEntity != null) {
                        ((LoginManager) getSessionHolder().loginManager.getValue()).logout();
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                        Object value;
                        // The compare-and-set loop swaps in a new signal and retries if another
                        // thread changed the value between the read and the swap.
                        do {
                            mutableStateFlow = this.statusFlow;
                            value = mutableStateFlow.getValue();
                            LoginStatusEvent loginStatusEvent = (LoginStatusEvent) value;
                        } while (!mutableStateFlow.compareAndSet(value, new LoginStatusSignal()));
                        CoroutineDispatcher dispatcherBase = Dispatchers.getDefault();
                        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
                        // Starts a background task for the application on the IO dispatcher and
                        // keeps its job so the reconnect collector can receive it.
                        Job launchedJob = CoroutineLauncher2.launch(ScopeUtils.createScope(backgroundDispatcher), null, null, new AppSuspendTask(6, application2, null), 3);
                        Job previousJob = this.reconnectJob;
                        // The previous collector is cancelled before a new one replaces it, so a
                        // stale reconnect does not keep running beside the new one.
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        this.reconnectJob = CoroutineLauncher2.launch(ScopeUtils.createScope(backgroundDispatcher), null, null, new LoginStateCollector(this, application2, nasLoginInfoEntity, launchedJob), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            // Connect or restore logs in with the stored info unless the login manager's current
            // login job is still active, which avoids starting a second login.
            if ((networkStatus instanceof Status.NetworkStatus.Connect) || (networkStatus instanceof Status.NetworkStatus.Restore)) {
                NasLoginInfoEntity nasLoginInfoEntity2 = AppConfig.loginInfo;
                if (nasLoginInfoEntity2 != null) {
                    Job coroutineJob = ((LoginManager) getSessionHolder().loginManager.getValue()).loginJob;
                    if (!(coroutineJob != null && coroutineJob.isActive())) {
                        SessionHolder sessionHolder = getSessionHolder();
                        // The login info is stored on the holder before login is called on its
                        // manager.
                        sessionHolder.loginInfo = nasLoginInfoEntity2;
                        ((LoginManager) sessionHolder.loginManager.getValue()).login(nasLoginInfoEntity2);
                    }
                }
            }
        } else {
            // Status is expected to be a NAS or a network status; anything else throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void startMonitoring() {
        NasLoginInfoEntity nasLoginInfoEntity = AppConfig.loginInfo;
        // Without stored login info the holder is not initialized, but the listener is still
        // installed below.
        if (nasLoginInfoEntity != null) {
            SessionHolder sessionHolder = getSessionHolder();
            Global application = this.application;
            if (application != null) {
                sessionHolder.initialize(application, nasLoginInfoEntity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        GenericDispatcher genericDispatcher = new GenericDispatcher(8, (ConnectionHandler) this);
        StatusMonitor.instance.listener = genericDispatcher;
    }
}
