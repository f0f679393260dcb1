/*
 * Combines java.util.Set with Kotlin's mutable-set marker interfaces and declares no members of
 * its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public interface MutableSetView extends Set, Collection, KMappedMarker, KMutableSet {
}
