/*
 * Runs one route plan's socket connect as a queued task and hands the outcome to the fallback
 * connector's result queue while that plan is still pending.
 */
package unnamed;

public final class CaptureTask extends QueuedTask {
    public final RoutePlan plan;
    public final FallbackConnector connector;

    public CaptureTask(String str, RoutePlan plan, FallbackConnector connector) {
        super(str, true);
        this.plan = plan;
        this.connector = connector;
    }

    @Override
    public final long execute() {
        try {
            RoutePlan plan = this.plan;
            ConnectOutcome outcome;
            try {
                outcome = plan.connectSocket();
            } catch (Throwable failure) {
                // A thrown failure is wrapped with the plan into an outcome instead of escaping,
                // so a pending plan still yields a result.
                outcome = new ConnectOutcome(plan, null, failure, 2);
            }
            FallbackConnector connector = this.connector;
            // Plans already removed from pendingConnects get no result put.
            if (connector.pendingConnects.contains(plan)) {
                connector.results.put(outcome);
            }
            return -1L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
