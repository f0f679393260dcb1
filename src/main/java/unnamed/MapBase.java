package unnamed;

/* R8's copy of kotlin.collections.AbstractMap (ResultCallback kind 1 is its toString entry lambda). */
public abstract class MapBase<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
