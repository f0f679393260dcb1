package unnamed;

/** The collector that FlowDispatcher.dispatch hands the flow to (SuspendingContinuation4 keeps it). */
public interface PendingCollector {
}
