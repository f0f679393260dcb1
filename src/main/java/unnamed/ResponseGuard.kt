package unnamed

/** The shared reader of NAS replies (ResponseHandler) under the name the cover fetcher uses. */
object ResponseGuard {
    @JvmField
    val shared: ResponseHandler = ResponseHandler.DEFAULT
}
