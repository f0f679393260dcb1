/*
 * Immutable set that keeps elements in order, backed by a persistent hash map whose keys are the
 * elements, with firstElement and lastElement marking the ends of the chain. Membership and size
 * come from the map, and iteration starts at firstElement. Equality against either ordered-set
 * kind compares the maps' trie nodes directly.
 */
package unnamed

class PersistentOrderedSet<E>(
    val firstElement: Any?,
    val lastElement: Any?,
    val hashMap: PersistentHashMap<E, Any?>
) : AbstractSet<E>(), PersistentElementSet<E> {

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override val size: Int get() = hashMap.size

    override fun iterator(): Iterator<E> = OrderedSetIterator<E>(firstElement, hashMap, 0)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        if (size != other.size) return false
        return when (other) {
            is PersistentOrderedSet<*> -> hashMap.node.equalsWith(other.hashMap.node, ValueComparer(15))
            is MutableOrderedSet<*> -> hashMap.node.equalsWith(other.map.node, ValueComparer(16))
            else -> super.equals(other)
        }
    }

    companion object {
        @JvmField
        val EMPTY: PersistentOrderedSet<Nothing> =
            PersistentOrderedSet(
                ChainEnd,
                ChainEnd,
                PersistentHashMap.emptyOf()
            )
    }
}
