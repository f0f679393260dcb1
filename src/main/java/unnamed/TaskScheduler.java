package unnamed;

/**
 * The scheduler part of the dependency holder (DependencyHolder: controller, state store,
 * scheduler).
 */
public interface TaskScheduler {
}
