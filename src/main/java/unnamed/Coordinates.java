/*
 * A contract for node geometry: converting packed positions between local, root, window and other
 * coordinates; bounding boxes relative to another node; the parent; the packed size; and whether
 * the node is attached.
 */
package unnamed;

/**
 * Coordinates of a laid-out node (Compose's LayoutCoordinates): positions are float offsets packed
 * in a long (x high, y low; see MathUtils), sizes int pairs packed the same way (IntOffsets).
 */
public interface Coordinates {
    long calculatePositionIn(Coordinates other, long relativeToSourceIncludingScale);

    BoundsRect localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds);

    long localToRoot(long relativeToLocal);

    long localToWindow(long relativeToLocal);

    long windowToLocal(long relativeToWindow);

    Coordinates getParentCoordinates();

    long getSize();

    boolean isAttached();
}
