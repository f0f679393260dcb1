package unnamed;

/** The pending state a {@link SuspendOperation} keeps across a suspension. Reached by no code in the tree. */
public interface PendingState {
}
