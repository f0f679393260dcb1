package unnamed;

/**
 * A change of the backup session as the backup listeners get it (TaskEventListener.onBackupEvent):
 * StartEvent, StopEvent or CompleteEvent.
 */
public abstract class BackupEvent {
}
