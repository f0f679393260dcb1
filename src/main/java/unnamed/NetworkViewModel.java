/*
 * A marker object with no state. It only has to exist alongside the connection-lost handler.
 */
package unnamed;

/**
 * The network side of the connection-lost handling: kept by ConnectionLostState next to its
 * reconnect task. The handler reads nothing from it; it only has to exist with the handler.
 */
public final class NetworkViewModel {
    public NetworkViewModel() {
    }
}
