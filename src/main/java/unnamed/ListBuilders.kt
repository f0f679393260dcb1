/*
 * build wraps the list in Collections.unmodifiableList, which is a view: later changes made
 * through the original list still show through it.
 */
package unnamed

/**
 * The list builder of Kotlin's buildList, as the callers use it: [create] starts a
 * mutable list to fill, [build] hands it out read-only.
 */
object ListBuilders {
    @JvmStatic
    fun create(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun build(builder: List<Any?>): MutableList<Any?> = java.util.Collections.unmodifiableList(builder)
}
