package unnamed;

public final class CaptureTask extends QueuedTask {
    public final ConnectPlan plan;
    public final FallbackConnector connector;

    public CaptureTask(String str, ConnectPlan plan, FallbackConnector connector) {
        super(str, true);
        this.plan = plan;
        this.connector = connector;
    }

    @Override
    public final long execute() {
        try {
            ConnectPlan plan = this.plan;
            ConnectOutcome outcome;
            try {
                outcome = plan.connect();
            } catch (Throwable failure) {
                outcome = new ConnectOutcome(plan, null, failure, 2);
            }
            FallbackConnector connector = this.connector;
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
