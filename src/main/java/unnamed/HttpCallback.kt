/*
 * Receives an HttpCall's outcome: onFailure with the IOException, or onResponse with the wrapped
 * response.
 */
package unnamed

import java.io.IOException

/** The outcome of an enqueued HttpCall (OkHttp's Callback shape). */
interface HttpCallback {
    fun onFailure(call: HttpCall, e: IOException)

    fun onResponse(call: HttpCall, response: CallResponse)
}
