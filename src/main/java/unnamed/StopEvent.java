package unnamed;

/** The backup session was stopped before its end. */
public final class StopEvent extends BackupEvent {
}
