package unnamed;

/**
 * Event sent to the backup observers: A backup run stopped on a failure.
 */
public final class TaskFailureEvent {
}
