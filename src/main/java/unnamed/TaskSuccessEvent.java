package unnamed;

/**
 * Event sent to the backup observers: A backup run finished with its tasks done.
 */
public final class TaskSuccessEvent {
}
