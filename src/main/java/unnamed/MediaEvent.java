/*
 * An immutable pair of an event type code and its value, passed whole to each listener.
 */
package unnamed;

// A media event delivered to the listeners of a MediaHolder: its type and the value it carries
public final class MediaEvent {
    public final int type;
    public final Object value;

    public MediaEvent(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
