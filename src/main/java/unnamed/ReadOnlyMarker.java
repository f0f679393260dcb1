package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** R8's name of Kotlin's read-only collection marker (KMappedMarker) in the merged classes. */
public interface ReadOnlyMarker extends KMappedMarker {
}
