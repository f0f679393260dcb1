package unnamed;

/** A block of work run off the caller's thread for a future (WorkManager's executeAsync block; the SyncTask callers pass). */
public interface SyncTaskBase {
}
