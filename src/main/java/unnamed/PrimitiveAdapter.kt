/*
 * Interface that pairs a primitive's input class with the function that wraps a set of primitives.
 */
package unnamed

/** A primitive wrapper: the primitive class it takes and how it wraps a set of them. */
interface PrimitiveAdapter {
    fun inputClass(): Class<*>

    fun wrap(primitives: WrappedPrimitives): Any?
}
