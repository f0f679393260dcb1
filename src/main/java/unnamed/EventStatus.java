package unnamed;

/** The outcome of one logged inference. */
public final class EventStatus {
}
