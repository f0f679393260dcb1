/*
 * A value holder whose only state is the kind; DEFAULT is the shared instance with kind 0, and any
 * other kind must be built with the constructor.
 */
package unnamed;

/**
 * How a camera's capture session is closed (camera-pipe-integration's session-closing workaround):
 * DEFAULT closes it normally; kind 12 is the policy for devices with one of the session quirks.
 */
public final class SessionExitPolicy {
    public static final SessionExitPolicy DEFAULT = new SessionExitPolicy(0);

    public final int kind;

    public SessionExitPolicy(int kind) {
        this.kind = kind;
    }
}
