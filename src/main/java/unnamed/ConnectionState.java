package unnamed;

/**
 * A state of the camera connection as its channel publishes it: connected (ConnectedState, with the
 * connected source), disconnected (DisconnectedState) or failed (ErrorState).
 */
public abstract class ConnectionState {
}
