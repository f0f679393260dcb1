package unnamed;

public final class SharedDispatcherSet extends ConnectionLostState {
    /**
     * Shared default instance built once when the class loads.
     */
    public static final SharedDispatcherSet DEFAULT = new SharedDispatcherSet(new ReconnectTask(), new NetworkViewModel());

    public SharedDispatcherSet(ReconnectTask reconnectTask, NetworkViewModel networkViewModel) {
        super(reconnectTask, networkViewModel);
    }

    /** The session monitoring starts again with the current login (after a switch of NAS). */
    public final void refresh() {
        startMonitoring();
    }

    /**
     * The session monitoring starts anew with the current login (LoginSuccessAction and the return
     * from the password screen, before the main screen starts again), as refresh does.
     */
    public final void reset() {
        startMonitoring();
    }
}
