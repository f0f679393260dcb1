package unnamed;

/**
 * Forget the last progress shown, so the next progress notification is shown even if it repeats
 * the value (BackupEventHandler). Not ResetEvent, which is the camera event.
 */
public final class ProgressResetEvent extends AppEvent {
}
