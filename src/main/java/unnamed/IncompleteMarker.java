package unnamed;

/** Marker of kotlinx.coroutines' internal nodes that are not complete yet (segments); declares nothing. */
public interface IncompleteMarker {
}
