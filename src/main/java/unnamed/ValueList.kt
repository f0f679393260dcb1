/*
 * Stores values by thread id in parallel arrays kept sorted by id, which indexOf's binary search
 * needs. withValue returns a copy, so older lists stay unchanged for their readers.
 */
package unnamed

/**
 * Per-thread value slots: thread ids sorted ascending in keys, their values at the same index in
 * values. A new id gives a new list (withValue); an existing slot is overwritten in place.
 */
class ValueList(@JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {

    /** The slot index of id, or a negative number when it has none. */
    fun indexOf(id: Long): Int = java.util.Arrays.binarySearch(keys, id)

    fun withValue(id: Long, value: Any?): ValueList {
        val size = keys.size
        var index = 0
        // Linear scan for the insertion point. The id must be absent, since withValue does not
        // look for it and would add a second entry. Keys [3, 9] and id 5 give index 1 and keys [3,
        // 5, 9].
        while (index < size && keys[index] < id) {
            index++
        }
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        System.arraycopy(keys, 0, newKeys, 0, index)
        System.arraycopy(values, 0, newValues, 0, index)
        newKeys[index] = id
        newValues[index] = value
        System.arraycopy(keys, index, newKeys, index + 1, size - index)
        System.arraycopy(values, index, newValues, index + 1, size - index)
        return ValueList(newKeys, newValues)
    }
}
