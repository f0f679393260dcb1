/*
 * Holds one processor reference, typed as Object and fixed at construction.
 */
package unnamed;

/** Starts work on a processor off the caller's thread (WorkManager's WorkLauncherImpl). */
public final class WorkStarter {
    public final Object processor;

    public WorkStarter(Object processor) {
        this.processor = processor;
    }
}
