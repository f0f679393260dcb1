package unnamed;

/** The backup session started. */
public final class StartEvent extends BackupEvent {
}
