/*
 * Builds an OkHttp request from an HttpRequest, enqueues it on the given client, and reports the
 * outcome to an HttpCallback with this HttpCall as the call. cancel may run on another thread
 * before or after enqueue, so both fields are volatile.
 */
package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * One HTTP request made with the app's OkHttp client: built from the request's URL, method and
 * headers, enqueued once, cancellable from another thread.
 */
class HttpCall(
    @JvmField val client: OkHttpClient,
    @JvmField val request: HttpRequest,
    @JvmField val forWebSocket: Boolean
) {
    @Volatile
    private var call: Call? = null

    @Volatile
    private var canceled = false

    fun enqueue(callback: HttpCallback) {
        val builder = Request.Builder().url(request.url).headers(request.headers)
        // A null method means GET; no request body is attached.
        builder.method(request.method ?: "GET", null)
        val realCall = client.newCall(builder.build())
        call = realCall
        // Checked after call is published, so a cancel that arrived before this point still
        // cancels the new call.
        if (canceled) {
            realCall.cancel()
        }
        realCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(this@HttpCall, e)
            }

            override fun onResponse(call: Call, response: Response) {
                callback.onResponse(this@HttpCall, CallResponse(response))
            }
        })
    }

    fun cancel() {
        canceled = true
        call?.cancel()
    }

    fun isCanceled(): Boolean = canceled
}
