/*
 * A sealed base for results; the two nested aliases let code name ConnectionResultSuccess and
 * ApiResult through this class.
 */
package unnamed

/**
 * Outcome of a NAS call or a load: [ConnectionResultSuccess] with the value, or [ApiResult] with
 * the NAS error code and message. T is the type of the success value the caller expects.
 */
sealed class ConnectionResult<out T> {
    /**
     * Because T is declared out, ConnectionResultSuccess, which extends ConnectionResult<Nothing>,
     * is accepted wherever any ConnectionResult<T> is expected.
     */
    typealias Success = ConnectionResultSuccess
    typealias Error = ApiResult
}

/** The result of a login step: the same two cases, carrying the login information on success. */
typealias LoginResult<T> = ConnectionResult<T>
