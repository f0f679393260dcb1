package unnamed;

/** The flow that FlowDispatcher.dispatch hands on (SuspendingContinuation4 keeps it). Reached by no code in the tree. */
public interface PendingFlow {
}
