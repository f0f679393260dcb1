package unnamed;

/* R8's copy of kotlin.collections.AbstractCollection (ResultCallback kind 0 is its toString element lambda). */
public abstract class CollectionBase<E> extends kotlin.collections.AbstractCollection<E> {
}
