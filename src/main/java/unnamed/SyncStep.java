package unnamed;

/** One step of a {@link SuspendingTask}'s sync, kept across a suspension. */
public interface SyncStep {
}
