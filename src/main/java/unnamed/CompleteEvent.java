package unnamed;

/** The backup session sent every waiting task. */
public final class CompleteEvent extends BackupEvent {
}
