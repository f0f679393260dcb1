/*
 * Holds the four collaborators needed to open a capture session, in public final fields set once
 * at construction; the class has no behavior of its own.
 */
package unnamed;

/** Opens a camera's capture sessions (camera-pipe-integration's session opener): threads, camera pipe, exit policy, presence. */
public final class SessionOpener {
    public final UseCaseThreads threads;
    public final SessionHolder2 cameraPipe;
    public final SessionExitPolicy exitPolicy;
    public final CameraPresenceSource presence;

    public SessionOpener(UseCaseThreads threads, SessionHolder2 cameraPipe, SessionExitPolicy exitPolicy, CameraPresenceSource presence) {
        this.threads = threads;
        this.cameraPipe = cameraPipe;
        this.exitPolicy = exitPolicy;
        this.presence = presence;
    }
}
