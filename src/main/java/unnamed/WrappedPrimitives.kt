/*
 * Three public fields, each null at first, describe a built primitive set, and a prefix lookup
 * reads entries.
 */
package unnamed

/** A built primitive set: the entries by output prefix, the primary entry and the annotations. */
class WrappedPrimitives {
    /**
     * Typed Any. getPrimitive reads it as a map from prefix to entry list and gives an empty list
     * when it is null or has no such prefix.
     */
    @JvmField
    var entries: Any? = null

    @JvmField
    var primary: PrimitiveEntry? = null

    @JvmField
    var annotations: KeysetAnnotations? = null

    /** The entries whose output starts with the given prefix. */
    fun getPrimitive(prefix: ByteSequence): List<PrimitiveEntry> =
        ((entries as Map<*, *>?)?.get(prefix) as List<PrimitiveEntry>?) ?: emptyList()
}
