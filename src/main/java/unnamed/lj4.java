package unnamed;

/**
 * R8's name for the data-transport runtime's Scheduler (what TransportRuntime hands events to);
 * reached by no code in the tree.
 */
public interface lj4 {
}
