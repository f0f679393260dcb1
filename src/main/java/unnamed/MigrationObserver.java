/*
 * One callback with an untyped result, left to the implementer to cast.
 */
package unnamed;

/**
 * Told the outcome of moving old NAS login entries to the new login store (DispatchRunnable4
 * kinds 20 and 21).
 */
public interface MigrationObserver {
    void onMigrated(Object result);
}
