/*
 * Gives ApiResult further names and two read-only extension properties: error reads errorCode and
 * reason reads message, with no conversion.
 */
package unnamed

/**
 * The failure case of a load as SuspendDispatchHandler names it: the same ApiResult (error code and
 * its reason) that ends every request of the result family.
 */
typealias LoadResultInvalid = ApiResult

val ApiResult.error: Int
    get() = errorCode

/**
 * Null whenever message is null.
 */
val ApiResult.reason: String?
    get() = message

/** The same failure, as the logout call (ClientTaskHolder) and the backup card job name it. */
typealias ApiFailure = ApiResult

/** The same failure, as the gallery menu actions (ClientTaskHolder) emit it to the view model's errors. */
typealias ApiError = ApiResult
