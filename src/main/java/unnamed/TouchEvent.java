package unnamed;

/** A touch event as EventForwarder hands it on to its event sink; carries nothing the callers read. */
public interface TouchEvent {
}
