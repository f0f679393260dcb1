/*
 * Holds a plan with an optional follow-up plan and an optional failure; none of the fields is
 * checked for null.
 */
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

    /** Kotlin's defaults form: mask 2 leaves nextPlan at its default (null), mask 4 failure. */
    public ConnectOutcome(RoutePlan plan, RoutePlan nextPlan, Throwable failure, int mask) {
        // For example, mask 6 sets both nextPlan and failure to null whatever was passed, while
        // mask 0 keeps both; bit 1 is never read, so plan is always kept.
        this(plan, (mask & 2) != 0 ? null : nextPlan, (mask & 4) != 0 ? null : failure);
    }
}
