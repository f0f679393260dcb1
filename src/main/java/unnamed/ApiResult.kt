/*
 * Error result carrying code and message; code just returns errorCode, and toString prints both.
 */
package unnamed

/** A failed [ConnectionResult]: the NAS (or local) error code and its message. */
class ApiResult(@JvmField val errorCode: Int, @JvmField val message: String?) : ConnectionResult<Nothing>() {
    val code: Int
        get() = errorCode

    override fun toString(): String = "Error(errorCode=$errorCode, message=$message)"
}
