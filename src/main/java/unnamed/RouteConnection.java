package unnamed;

/** The connection a finished plan yields (PlanFinder.drainTask). */
public interface RouteConnection {
}
