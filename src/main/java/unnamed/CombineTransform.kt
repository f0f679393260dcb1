/*
 * Suspend function that copies the array of combined values into a list, keeping array order.
 */
package unnamed

/**
 * The transform ConfigHolder hands to kotlinx's combine for an array of flows: the latest value of
 * every flow, in array order, as one list.
 */
class CombineTransform(
    private val kind: Int,
    private val extra: Any?,
    private val arity: Int,
) : suspend (Array<Any?>) -> Any? {
    /**
     * toList copies, so later writes to the array do not show in the list.
     */
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
