package unnamed;

/**
 * R8's name for the data-transport runtime's Scheduler (what TransportRuntime hands events to).
 */
public interface lj4 {
}
