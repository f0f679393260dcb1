/*
 * Both fields are final, so an event cannot change after it is created.
 */
package unnamed;

/** An event of ExitConditionMonitor's queue: its kind and an optional value. */
public final class MonitorEvent {
    public final int kind;
    public final Object value;

    public MonitorEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
