package unnamed;

/** The flow that FlowDispatcher.dispatch hands on (SuspendingContinuation4 keeps it). */
public interface PendingFlow {
}
