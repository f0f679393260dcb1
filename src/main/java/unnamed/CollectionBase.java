package unnamed;

/* kotlin.collections.AbstractCollection under the name the app's collections extend (ResultCallback kind 0 is its toString element lambda). */
public abstract class CollectionBase<E> extends kotlin.collections.AbstractCollection<E> {
}
