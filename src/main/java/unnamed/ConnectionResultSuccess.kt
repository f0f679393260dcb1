/*
 * data is a second name for value; with a value of 42, toString prints Success(value=42).
 */
package unnamed

/** A successful [ConnectionResult] carrying its value. */
class ConnectionResultSuccess(@JvmField val value: Any?) : ConnectionResult<Nothing>() {
    val data: Any?
        get() = value

    override fun toString(): String = "Success(value=$value)"
}
