/*
 * Holds one Reader over ResponseHandler.DEFAULT, created when the object is first used.
 */
package unnamed

/** The shared reader of NAS replies (ResponseHandler) under the name the cover fetcher uses. */
object ResponseGuard {
    @JvmField
    val shared: Reader = Reader(ResponseHandler.DEFAULT)

    /** ResponseHandler's reading, typed as the ConnectionResult it always is (ApiResult or a success). */
    class Reader(private val handler: ResponseHandler) {
        // Through handle no error parser is used, so process can only return ApiResult,
        // ConnectionResultSuccess or the parser's own ConnectionResult, which is what the cast
        // relies on.
        suspend fun handle(response: retrofit2.Response<*>, parser: Any): RequestResult<*> =
            handler.handle(response, parser) as RequestResult<*>
    }
}
