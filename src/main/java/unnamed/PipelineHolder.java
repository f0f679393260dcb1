package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PipelineHolder extends AndroidViewModel {
    /** The stored "isFirstScanned" flag of the scanner (DataStore preferences key). */
    public static final androidx.datastore.preferences.core.Preferences.Key isFirstScannedKey = ScanPreferences.enabledKey;
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Same object as mutableState, not a copy.
     */
    public final MutableLiveData liveState = mutableState;
    public final kotlin.Lazy lazyHolder = LazyKt.lazy(new FunctionLambda(9));
    public final LookupHolder repository;
    public final kotlinx.coroutines.channels.Channel channel;
    public final IdleDispatcher flow;
    public StateValue currentState;
    public final MutableStateFlow stateFlow;
    public final Dispatcher state;
    public final Dispatcher isFirstScanned;

    public PipelineHolder(Application application, ListenerHost listenerHost) {
        super(application);
        Intrinsics.checkNotNullParameter(listenerHost, "repo");
        // Kind 3 over the host, as LookupHolder's one-argument repo constructor builds it.
        this.repository = new LookupHolder(3, listenerHost);
        // A rendezvous channel (Channel() with its defaults): each event goes to one collector.
        this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.flow = new IdleDispatcher(this.channel);
        // currentState and stateFlow start from the same initial StateValue.
        this.stateFlow = StateFlows.create(this.currentState = new StateValue(false, kotlin.collections.CollectionsKt.emptyList()));
        this.state = new Dispatcher(this.stateFlow);
        // isFirstScanned is the stored flag as a state that starts at TRUE (stateIn in the view
        // model's scope, with the public flow API): the scanner's preference store, each snapshot
        // mapped by SuspendInvoker kind 5 (absent counts as true) into flowRecord, collected in
        // viewModelScope, so it ends when the view model is cleared.
        final kotlinx.coroutines.flow.Flow resultFlow = HandlerPool.instance.open(application).build().getData();
        Boolean initialValue = Boolean.TRUE;
        final MutableStateFlow flowRecord =
                StateFlows.create(initialValue);
        kotlinx.coroutines.BuildersKt.launch(
                ViewModelScopes.viewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> resultFlow.collect(new SuspendInvoker(flowRecord, 5), continuation));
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
                // The event goes to the screen over the channel (suspends until it is received).
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> this.channel.send(event, continuation),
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

    /**
     * Disables the host and drops its pending state. An existing session's scope is cancelled, but
     * callback keeps its reference.
     */
    public final void reset() {
        ListenerHost repo = (ListenerHost) this.repository.payload;
        repo.enabled = false;
        repo.pendingState = null;
        ScreenSession session = (ScreenSession) repo.callback;
        if (session != null) {
            session.sessionScope.cancel();
        }
    }
}
