package unnamed

/**
 * The reply parsers of the NAS calls built as (arity, completion, kind): ApiResponseParser's
 * cases (11 a logout's success flag, 26 cloud_id, 27 hostname, 28 ip, ...).
 */
typealias ResponseTransform = ApiResponseParser
