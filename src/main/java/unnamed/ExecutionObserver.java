/*
 * It has a single method, so callers can implement it as a lambda.
 */
package unnamed;

/**
 * Told when a run of work finished (WorkManager's ExecutionListener): the run's id and whether
 * the work must be rescheduled.
 */
public interface ExecutionObserver {
    void onExecuted(WorkId id, boolean needsReschedule);
}
