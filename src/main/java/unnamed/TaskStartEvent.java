package unnamed;

/**
 * Event sent to the backup observers: A backup run started.
 */
public final class TaskStartEvent {
}
