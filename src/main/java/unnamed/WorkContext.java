/*
 * Mutable holder of a spec lookup and a processor; both are null until set.
 */
package unnamed;

/** WorkManager's state as its foreground updater reads it (WorkForegroundUpdater): the work database and the processor. */
public class WorkContext {
    public WorkSpecLookup workDatabase;
    public Processor processor;
}
