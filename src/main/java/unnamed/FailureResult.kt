package unnamed

/**
 * A failed NAS call as the Kotlin callers name it: the error code and message of an [ApiResult]
 * (9014 cancelled, 9000 no connection, 9013 any other exception, or the NAS's own code).
 */
typealias FailureResult = ApiResult
