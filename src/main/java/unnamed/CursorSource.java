package unnamed;

/**
 * R8's name for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker) that the
 * iterator and collection copies of this package implement.
 */
public interface CursorSource extends kotlin.jvm.internal.markers.KMappedMarker {
}
