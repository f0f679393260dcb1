/*
 * Holds up to a fixed number of objects as a stack, where capacity counts the filled slots. The
 * push and accepts methods add an item on top, and getValue removes the newest item first.
 */
package unnamed

open class ObjectPool(size: Int) : ValueFilter {
    var capacity: Int = 0
    val elements: Array<Any?>

    fun push(poolable: Poolable) {
        if (capacity < elements.size) {
            elements[capacity++] = poolable
        }
    }

    override fun accepts(value: Any): Boolean {
        for (index in 0..(capacity - 1)) {
            if (elements[index] === value) {
                // Offering the same instance twice throws here instead of returning false, while
                // push never checks for duplicates.
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (capacity < elements.size) {
            elements[capacity++] = value
            return true
        }

        return false
    }

    override fun getValue(): Any? {
        if (capacity > 0) {
            // The pre-decrement reaches the top item, and the slot is cleared so the pool keeps no
            // reference to the item.
            val value: Any? = elements[--capacity]
            elements[capacity] = null
            return value
        }

        return null
    }

    init {
        if (size <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls(size)
    }

    constructor() : this(256) {}
}
