/*
 * A mutable array of float components with value semantics: two vectors with the same components
 * are equal and hash alike, whatever their identity. set takes the value before the index.
 */
package unnamed

/**
 * A fixed-size vector of float components, one per animated dimension. Animation specs read the
 * initial value/velocity from it by index and write their per-dimension results into a vector made
 * by [newInstance].
 */
class VelocityVector(size: Int) {

    private val values = FloatArray(size)

    constructor(vararg components: Float) : this(components.size) {
        // Sizes the array from the arguments and copies them in, so later changes to the passed
        // array do not reach this vector.
        components.copyInto(values)
    }

    fun size(): Int = values.size

    operator fun get(index: Int): Float = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }

    /** A new vector with the same number of dimensions, every component 0. */
    fun newInstance(): VelocityVector = VelocityVector(values.size)

    override fun equals(other: Any?): Boolean = other is VelocityVector && other.values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = "VelocityVector(" + values.joinToString() + ")"
}
