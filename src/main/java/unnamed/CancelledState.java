package unnamed;

/** The state of a future that was cancelled, with whether the running work was to be interrupted. */
public final class CancelledState {
    public final boolean interrupt;

    public CancelledState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
