package unnamed;

/** A backup state event that changes nothing shown (the listeners only re-check the backup's conditions). */
public final class NoopEvent extends AppEvent {
}
