package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Marker interface that joins Set with the mapped and mutable markers.
 */
public interface MutableSetView extends Set, Collection, MappedMarker, MutableMarker {
}
