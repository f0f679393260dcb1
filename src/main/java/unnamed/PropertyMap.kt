/*
 * An insertion-ordered map with an ownership flag that writers test before changing it.
 */
package unnamed

/**
 * A map of message properties (MediaInfoFormatter.mergeMaps). A map that is not owned by the
 * writer is never changed: it is copied first, and prepareForWrite() refuses a write to it.
 */
class PropertyMap : LinkedHashMap<Any?, Any?> {
    /**
     * Both constructors leave the flag true, so even a copy made from another map starts out
     * owned.
     */
    @JvmField
    var isOwned: Boolean = true

    constructor() : super()

    constructor(source: Map<Any?, Any?>) : super(source)

    /**
     * Changes nothing itself: it throws only when isOwned is false and returns quietly otherwise.
     */
    fun prepareForWrite() {
        if (!isOwned) throw UnsupportedOperationException()
    }
}
