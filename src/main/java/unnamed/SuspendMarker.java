package unnamed;

/**
 * Marker type that only tells ResultCallback's SuspendDelegate constructor apart from its
 * (kind, receiver) one; it carries no data.
 */
public final class SuspendMarker {
}
