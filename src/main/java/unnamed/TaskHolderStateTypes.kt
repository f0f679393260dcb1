package unnamed

/** The kind of state TaskHolder(StateSource) (kind 20) starts with: reached by no code in the tree. */
enum class StateKind {
    DEFAULT
}

/** The defaults TaskHolder(StateSource) (kind 20) starts with: reached by no code in the tree. */
object StateDefaults {
    /** No values set. */
    @JvmField
    val EMPTY: Map<String, Any?> = emptyMap()
}
