/*
 * Holds one mutable value; the Boolean subclass casts it on read, so its value must stay a Boolean
 * or null.
 */
package unnamed

/** A state that holds one value (read as value, or through current()). */
open class ValueState(@JvmField var value: Any?) {
    fun current(): Any? = value
}

/** The information panel's state of the gallery pages: whether it is expanded. */
class DetailViewState(expanded: Boolean?) : ValueState(expanded) {
    fun isExpanded(): Boolean? = value as Boolean?
}
