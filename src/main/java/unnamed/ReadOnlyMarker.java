package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only collection marker (KMappedMarker) under the name this package's classes use. */
public interface ReadOnlyMarker extends KMappedMarker {
}
