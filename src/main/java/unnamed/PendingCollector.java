package unnamed;

/** The collector that FlowDispatcher.dispatch hands the flow to (SuspendingContinuation4 keeps it). Reached by no code in the tree. */
public interface PendingCollector {
}
