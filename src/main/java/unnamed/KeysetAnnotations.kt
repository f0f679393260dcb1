/*
 * Immutable wrapper of annotation key-value pairs, whose text form is the map's own.
 */
package unnamed

/** The monitoring annotations of a keyset (Tink's MonitoringAnnotations); EMPTY has none. */
class KeysetAnnotations(@JvmField val entries: Map<String, String>) {

    override fun toString(): String = entries.toString()

    companion object {
        // One shared instance for the no-annotations case, backed by an immutable empty map.
        @JvmField
        val EMPTY = KeysetAnnotations(emptyMap())
    }
}
