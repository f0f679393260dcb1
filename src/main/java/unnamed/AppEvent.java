/*
 * Base of the transfer events. A subclass picks the constructor, so value stays null for events
 * that carry nothing and, being final, never changes once set.
 */
package unnamed;

/**
 * An event of the transfer tasks that the notifiers hand to their listeners (a task's entity
 * changed, progress, reset...); value is what the event carries, when it carries one.
 */
public abstract class AppEvent {
    public final Object value;

    protected AppEvent() {
        this.value = null;
    }

    protected AppEvent(Object value) {
        this.value = value;
    }
}
