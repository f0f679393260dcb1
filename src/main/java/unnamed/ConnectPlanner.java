/*
 * Hands out route plans from a deque in first-in, first-out order. plan() takes the head and fails
 * with IOException once none remain, and hasNext is true exactly while the deque still holds a
 * plan.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * The plans of one call's connection (ShareReceiverHolder's PlanFinder payload): follow-up plans
 * wait in deferredPlans and are tried first; the call's cancel stops the search.
 */
public class ConnectPlanner implements Planner {
    public final okhttp3.Call call;
    public final ArrayDeque<RoutePlan> deferredPlans = new ArrayDeque<>();

    public ConnectPlanner(okhttp3.Call call) {
        this.call = call;
    }

    /** The next plan to try. */
    public RoutePlan plan() throws IOException {
        // ArrayDeque rejects null elements, so a null here can only mean the deque is empty; that
        // case becomes the exhausted-routes IOException.
        RoutePlan next = this.deferredPlans.pollFirst();
        if (next == null) {
            throw new IOException("exhausted all routes");
        }
        return next;
    }

    /** Whether another plan is left after the failed connection (null when none was made). */
    public boolean hasNext(RouteConnection failedConnection) {
        return !this.deferredPlans.isEmpty();
    }
}
