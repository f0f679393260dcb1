package unnamed;

/** The source of connection plans that a PlanFinder works through (ConnectPlanner). */
public interface Planner {
}
