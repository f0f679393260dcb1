package unnamed;

/** One step of a {@link SuspendingTask}'s sync, kept across a suspension. Reached by no code in the tree. */
public interface SyncStep {
}
