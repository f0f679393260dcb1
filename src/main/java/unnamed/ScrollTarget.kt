/*
 * Declares the move contract and two plain holders. DelegateHolder keeps its target as Any?, so a
 * caller casts it to ScrollTarget before moving.
 */
package unnamed

/** Something that can be moved to show an item: the anchor, its position and whether to animate. */
interface ScrollTarget {
    fun moveTo(anchor: ItemAnchor, position: Int, smooth: Boolean)
}

/** The item a scroll is anchored on. */
class ItemAnchor(@JvmField val key: Any?)

/** Holds the target (a ScrollTarget) that a deferred move acts on. */
class DelegateHolder(@JvmField val target: Any?)
