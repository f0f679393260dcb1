package unnamed;

/** An entry of a Sentinels buffer (the marker objects keep one, 16 entries to start). */
public interface VectorItem {
}
