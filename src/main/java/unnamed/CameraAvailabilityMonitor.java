/*
 * Sets up per-camera coroutine machinery at construction. A scope is built from a child Job of the
 * given parent, the camera settings' dispatcher and a coroutine name. A state flow starts at
 * CameraStatus.INITIAL and is exposed through a Dispatcher wrapper. An event shared flow is
 * exposed through an IdleDispatcher wrapper. A callback flow built over this monitor is kept in
 * stateDeferred. A job is launched in the scope right away and kept, so close can cancel it and
 * the scope together.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;

/**
 * Watches one camera's availability in its own scope; the first close cancels the work and sets the
 * started flag, so a later close does nothing.
 */
public final class CameraAvailabilityMonitor implements AutoCloseable, EventCollectingHost {
    public final CameraSettings cameraInfo;
    public final String cameraId;
    public final CameraManager cameraManager;
    public final ContextScope scope;
    public final AtomicBoolean started;
    public final MutableStateFlow statusFlow;
    public final Dispatcher statusReader;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public final IdleDispatcher eventReceiver;
    public final kotlinx.coroutines.flow.Flow stateDeferred;
    public final Job monitorJob;

    public CameraAvailabilityMonitor(Provider<CameraManager> cameraManager, CameraSettings cameraInfo, String cameraId, Job parent) {
        // Kotlin's parameter check throws at once with the parameter name if the manager provider
        // or the camera id is null.
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        this.cameraInfo = cameraInfo;
        this.cameraId = cameraId;
        
        // Get camera manager
        CameraManager cm = (CameraManager) cameraManager.get();
        // The provider is asked only once, here, and the resulting manager is kept for the
        // monitor's lifetime.
        this.cameraManager = cm;
        
        // Create scope with job
        Job jobWrapper = kotlinx.coroutines.JobKt.Job(parent);
        // The name is attached to every coroutine started in this scope, which makes them easy to
        // spot in coroutine debugging output.
        kotlinx.coroutines.CoroutineName namedDispatcher = new kotlinx.coroutines.CoroutineName("CXCP-CameraStatusMonitor");
        this.scope = ScopeUtils.createScope(TableInfoReader.combine(jobWrapper, TableInfoReader.combine(cameraInfo.dispatcher, namedDispatcher)));
        
        // Initialize flags and state
        this.started = new AtomicBoolean(false);
        this.statusFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(CameraStatus.INITIAL);
        this.statusReader = new Dispatcher(this.statusFlow);
        
        // No replay and no buffer, so an emit suspends until every current subscriber has taken
        // the value. With no subscribers, the emitted value is simply dropped.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventReceiver = new IdleDispatcher(this.eventChannel);
        
        CameraAvailabilityMonitor monitor = this;
        // callbackFlow is cold: the lambda runs again for each collector, and nothing runs here
        // until collection starts.
        this.stateDeferred = kotlinx.coroutines.flow.FlowKt.callbackFlow(new SuspendLambdaDispatch(17, monitor, null));
        
        // The job starts during construction, so the monitor is already working when the
        // constructor returns.
        Job job = CoroutineLauncher2.launch(this.scope, null, null, new CoroutineStateMachine(7, monitor, null), 3);
        this.monitorJob = job;
    }

    @Override
    public final void close() {
        // compareAndSet lets exactly one caller win even when several threads close at once; the
        // others see false and skip the cancellation.
        boolean firstClose = this.started.compareAndSet(false, true);
        // Only the first close cancels the launched job and the scope.
        if (firstClose) {
            this.monitorJob.cancel(null);
            ScopeUtils.cancelScope(this.scope, null);
        }
    }
}
