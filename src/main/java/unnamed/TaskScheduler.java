package unnamed;

/**
 * The scheduler part of the dependency holder (DependencyHolder: controller, state store,
 * scheduler). Reached by no code in the tree.
 */
public interface TaskScheduler {
}
