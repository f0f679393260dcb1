package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PipelineHolder extends AndroidViewModel {
    public static final PrefKey isFirstScannedKey = new PrefKey("isFirstScanned");
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Same object as mutableState, not a copy.
     */
    public final MutableLiveData liveState = mutableState;
    public final kotlin.Lazy lazyHolder = LazyKt.lazy(new FunctionLambda(9));
    public final LookupHolder repository;
    public final EventChannel channel;
    public final IdleDispatcher flow;
    public StateValue currentState;
    public final MutableStateFlow stateFlow;
    public final Dispatcher state;
    public final Dispatcher isFirstScanned;

    public PipelineHolder(Application application, ListenerHost listenerHost) {
        super(application);
        Intrinsics.checkNotNullParameter(listenerHost, "repo");
        this.repository = new LookupHolder(listenerHost);
        this.channel = SlotUtils.createSlots(0, 7);
        this.flow = new IdleDispatcher(this.channel);
        // currentState and stateFlow start from the same initial StateValue.
        this.stateFlow = StateFlows.create(this.currentState = new StateValue(false, kotlin.collections.CollectionsKt.emptyList()));
        this.state = new Dispatcher(this.stateFlow);
        ScreenRegistry screenRegistry = ScreenRegistry.get(application);
        ResultFlow resultFlow =
                screenRegistry.holder.flow();
        FlowTransform flowDispatcher = new FlowTransform(resultFlow, 2);
        DispatchMode dispstchMode = DispatchModes.of(2);
        Boolean initialValue = Boolean.TRUE;
        PaintAdapter flowProcessor =
                FlowUtils.split(flowDispatcher);
        MutableStateFlow flowRecord =
                StateFlows.create(initialValue);
        // Starts DEFAULT when the dispatch mode equals DEFAULT_MODE, otherwise UNDISPATCHED.
        // flowRecord starts at TRUE, and the job runs in viewModelScope, so it ends when the view
        // model is cleared.
        CoroutineBuilders.launch(
                ViewModelScopes.viewModelScope(this),
                (ContextElement) flowProcessor.extraTwo,
                dispstchMode.equals(DispatchModes.DEFAULT_MODE) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new SpanSaveCoroutine(
                        dispstchMode, (ResultFlow) flowProcessor.delegate, flowRecord, initialValue,
                        null));
        this.isFirstScanned = new Dispatcher(flowRecord);
        // The host starts with no callback, disabled, and with no pending state.
        listenerHost.callback = null;
        listenerHost.enabled = false;
        listenerHost.pendingState = null;
    }

    /**
     * Launched in viewModelScope, so it is cancelled along with the view model.
     */
    public final void dispatchEvent(ScreenEvent event) {
        CoroutineLauncher2.launchDefault(ViewModelScopes.viewModelScope(this),
                null,
                null,
                new ProbeLambda(event, this, null, 29),
                3);
    }

    /** dispatchEvent under the name the scanner screen's effects call (MultiActionCallback kinds 5/6). */
    public final void send(ScreenEvent event) {
        dispatchEvent(event);
    }

    /** reset under the name the scanner activity calls when it is destroyed. */
    public final void release() {
        reset();
    }

    public final void handleAction(InternalDispatcher action) {
        CoroutineLauncher2.launchDefault(ViewModelScopes.viewModelScope(this),
                null,
                null,
                new SuspendLambdaTask(this, action, null, 14),
                3);
    }

    /** The scanner's release when its activity is destroyed: the same as reset(). */
    public final void release() {
        reset();
    }

    /**
     * Disables the host and drops its pending state. An existing session's scope is cancelled, but
     * callback keeps its reference.
     */
    public final void reset() {
        ListenerHost repo = (ListenerHost) this.repository.host;
        repo.enabled = false;
        repo.pendingState = null;
        ScreenSession session = (ScreenSession) repo.callback;
        if (session != null) {
            session.sessionScope.cancel();
        }
    }
}
