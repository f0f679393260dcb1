/*
 * Gives MainDispatcher's reply handling a shared instance with three entry names. All three reach
 * the same code, so every caller gets the same error handling whichever name it uses.
 */
package unnamed

import retrofit2.Response

/**
 * Reads a NAS reply the common way (see MainDispatcher.handleResponse): an envelope whose
 * "success" is false becomes an ApiResult with its error code, otherwise the JSON goes to the
 * given suspend handler, whose value is returned.
 */
class ServiceClient {

    /**
     * The handler is typed Any so that callers can pass a suspend lambda as an object. The result
     * is either the handler's return value or the ApiResult built from the error code.
     */
    suspend fun parseResponse(response: Response<*>, handler: Any): Any? =
        MainDispatcher.instance.handleResponse(response, handler)

    /** The same reading under the name the cover fetcher calls it by (ApiCaller.shared.execute). */
    suspend fun execute(response: Response<*>, handler: Any): Any? = parseResponse(response, handler)

    /** The same reading under the name the transfer login calls it by (ApiCoroutines.shared.callSuspend). */
    suspend fun callSuspend(response: Response<*>, handler: Any): Any? = parseResponse(response, handler)

    companion object {
        @JvmField
        val shared = ServiceClient()
    }
}
