package unnamed;

/** What a connect step of a RoutePlan gave: a follow-up plan to try first, or a failure, or neither. */
public final class ConnectOutcome {
    public final RoutePlan plan;
    public final RoutePlan nextPlan;
    public final Throwable failure;

    public ConnectOutcome(RoutePlan plan, RoutePlan nextPlan, Throwable failure) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
