package unnamed;

/** The pending state a {@link SuspendOperation} keeps across a suspension. */
public interface PendingState {
}
