package unnamed;

/**
 * Finds a connection for a call by trying the plans of its planner one after another
 * (ShareReceiverHolder kind with a ConnectPlanner payload).
 */
public interface PlanFinder {
    /** Tries plans until one connects; throws the first failure when none is left. */
    RouteConnection drainTask();

    /** The planner the plans come from. */
    Planner getSource();
}
