package unnamed;

/**
 * Common parent of the task callback interfaces.
 */
public interface BaseCallback {
}
