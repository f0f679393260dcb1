package unnamed

/** A load that succeeded: the value arrives as a ConnectionResultSuccess. */
typealias LoadSuccess = ConnectionResultSuccess

/** A load that failed: error code and message arrive as an ApiResult. */
typealias LoadFailure = ApiResult
