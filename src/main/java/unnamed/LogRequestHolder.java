package unnamed;

/**
 * Base of the request bodies that carry a batch of log requests to the logging backend.
 */
public abstract class LogRequestHolder {
}
