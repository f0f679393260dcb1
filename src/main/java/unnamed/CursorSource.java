package unnamed;

/**
 * Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker) under the name the
 * iterators and collections of this package implement.
 */
public interface CursorSource extends kotlin.jvm.internal.markers.KMappedMarker {
}
