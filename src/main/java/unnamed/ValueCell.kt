/*
 * Boxes one value, starting as null, so suspended code can replace it and others read it through
 * getValue.
 */
package unnamed

/**
 * A mutable reference cell (Kotlin's Ref.ObjectRef) that the explicit coroutine bodies keep a
 * value in across suspensions (the supplied value, the running job). Readable as a ValueHolder.
 */
class ValueCell : ValueHolder {
    @JvmField
    var value: Any? = null

    override fun getValue(): Any? = value
}
