package unnamed;

public final class SharedDispatcherSet extends ConnectionLostState {
    /**
     * Shared default instance built once when the class loads.
     */
    public static final SharedDispatcherSet DEFAULT = new SharedDispatcherSet(new ReconnectTask(), new NetworkViewModel());

    public SharedDispatcherSet(ReconnectTask reconnectTask, NetworkViewModel networkViewModel) {
        super(reconnectTask, networkViewModel);
    }
}
