/*
 * get returns the value fixed at construction on every call and never builds anything.
 */
package unnamed;

/** A dagger provider of the data-transport runtime (here of the scheduler): get gives it. */
public final class SchedulerProvider {
    public final Object value;

    public SchedulerProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
