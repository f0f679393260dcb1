package unnamed;

/* kotlin.collections.AbstractMap for this package (ResultCallback kind 1 is its toString entry lambda). */
public abstract class MapBase<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
