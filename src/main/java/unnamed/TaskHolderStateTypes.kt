/*
 * Supplies the single state kind and the empty defaults that TaskHolder kind 20 starts from.
 */
package unnamed

/** The kind of state TaskHolder(StateSource) (kind 20) starts with. */
enum class StateKind {
    DEFAULT
}

/** The defaults TaskHolder(StateSource) (kind 20) starts with. */
object StateDefaults {
    /** No values set. */
    @JvmField
    val EMPTY: Map<String, Any?> = emptyMap()
}
