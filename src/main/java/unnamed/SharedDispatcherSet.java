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
     * Ends the monitoring of the previous login (LoginSuccessAction, before the main screen starts
     * again with the new login): the session stops monitoring and its refresh login.
     */
    public final void reset() {
        getSessionHolder().reset();
    }
}
