/*
 * Groups a sync controller, a state store and a task scheduler, fixed at construction, so the
 * three can be passed around as one value.
 */
package unnamed;

public final class DependencyHolder {
    public final SyncController first;
    public final StateStore second;
    public final TaskScheduler third;

    public DependencyHolder(SyncController syncController, StateStore stateStore, TaskScheduler taskScheduler) {
        this.first = syncController;
        this.second = stateStore;
        this.third = taskScheduler;
    }
}
