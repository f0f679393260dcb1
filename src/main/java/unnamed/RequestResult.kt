package unnamed

/*
 * The outcome of a NAS call under the names the Glide cover fetcher (ImageFileLoader) and
 * LongPollRepository use: the same two cases as ConnectionResult.
 */

/** A NAS call's outcome: RequestSuccess or RequestFailure. */
typealias RequestResult<T> = ConnectionResult<T>

/** A successful outcome with its data. */
typealias RequestSuccess = ConnectionResultSuccess

/** A failed outcome: the error code and message. */
typealias RequestFailure = ApiResult
