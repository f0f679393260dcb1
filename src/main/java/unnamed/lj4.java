package unnamed;

/**
 * The data-transport runtime's Scheduler (what TransportRuntime hands events to).
 */
public interface lj4 {
}
