/*
 * Static helper whose result tells whether the channel accepted the value without suspending.
 */
package unnamed;

/** Sends a camera event into the flow's channel without suspending (the callbackFlow's trySend, as offer). */
public final class CameraStateNotifier {
    private CameraStateNotifier() {
    }

    public static boolean offer(ChannelScope scope, Object value) {
        return scope.getChannel().offer(value);
    }
}
