package unnamed;

/**
 * Adds no members; only its type and the Marker interface matter.
 */
public final class EmptyMarker2 implements Marker {
}
