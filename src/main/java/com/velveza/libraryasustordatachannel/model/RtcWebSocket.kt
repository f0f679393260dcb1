/*
 * Wraps an OkHttp WebSocket to a signalling server and relays its events to two optional
 * listeners. open() builds the client and request on first use, starts the connection and keeps
 * the returned socket. The socket listener then updates isOpen and forwards open events, errors
 * and text frames. send and close act on the stored socket and do nothing before open has run.
 * Listener fields are read when each event arrives, so events that come before a listener is
 * registered are dropped.
 */
package com.velveza.libraryasustordatachannel.model

import com.velveza.libraryasustordatachannel.data.ConnectionData

import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import okhttp3.ConnectionPool
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RtcWebSocket(val data: ConnectionData) {

    var isOpen = false
    private var mWebSocket: WebSocket? = null
    /**
     * The host is concatenated directly with the client ID, so it must already end with the path
     * separator. For example, a host ending in a slash and client ID abc give a URL ending in
     * abc?no_turn=1.
     */
    private val mPath = data.signalServerHost + data.clientID + "?no_turn=1"
    /**
     * This instance's client has its own pool, which keeps up to 5 idle connections for 5 minutes.
     */
    private val connectionPool = ConnectionPool(5, 5L, TimeUnit.MINUTES)

    private var mListener: SignalListener? = null
    private var mSignalMessageListener: SignalMessageListener? = null

    /**
     * The 60-second ping keeps the socket alive, and the same 60-second limit applies to connect,
     * read and write.
     */
    private val mClient by lazy {
        val unit = TimeUnit.SECONDS
        val xe = OkHttpClient.Builder()
        xe.pingInterval(60L, unit)
        xe.connectTimeout(60L, unit)
        xe.readTimeout(60L, unit)
        xe.writeTimeout(60L, unit)
        // The interceptor turns exceptions thrown during the handshake request into a synthetic
        // response instead of a thrown failure.
        xe.interceptors().add(WebSocketInterceptor())
        xe.connectionPool(connectionPool)
        xe.build()
    }

    private val mRequest by lazy {
        val u = Request.Builder()
        u.url(mPath)
        u.build()
    }

    fun close() {
        mWebSocket?.close(1000, "Socket close")
    }

    fun open() {
        // OkHttp invokes these callbacks on its own threads, so isOpen is written off the caller's
        // thread.
        var mSocketListener = object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                this@RtcWebSocket.isOpen = true
                mListener?.onSignalled()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                mSignalMessageListener?.onSignalMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                this@RtcWebSocket.isOpen = false
                // Any close code other than -1 reaches onError, including a normal 1000 close.
                if (code != -1) mListener?.onError(code)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                this@RtcWebSocket.isOpen = false
                // Every transport failure is reported with the same fixed code, whatever the
                // throwable was.
                mListener?.onError(9223)
            }
        }
        val client: OkHttpClient = this.mClient
        val request: Request = this.mRequest
        // OkHttp checks the extension header, pins the protocols to HTTP/1.1, adds the upgrade
        // headers and enqueues the call.
        val webSocket = client.newWebSocket(request, mSocketListener)
        // Only the most recent socket is kept, and send and close always act on it.
        mWebSocket = webSocket
    }

    fun send(msg: String) {
        // The boolean result of enqueueing is discarded, and before open the message is silently
        // dropped.
        mWebSocket?.send(msg)
    }

    fun setSignalListener(mListener: SignalListener?) {
        this.mListener = mListener
    }

    fun setSignalMessageListener(listener: SignalMessageListener) {
        mSignalMessageListener = listener
    }

    class WebSocketInterceptor : Interceptor {

        /**
         * The JSON body carries error_code and error_msg. The message falls back to fixed text
         * when the exception has none.
         */
        private fun buildExceptionBody(errorCode: Int = 9223, e: Exception): ResponseBody {
            val errorMessage = e.message ?: "unable to proceed request!"
            val responseJSON = JSONObject()
            responseJSON.put("error_code", errorCode)
            responseJSON.put("error_msg", errorMessage)
            return responseJSON.toString().toResponseBody("application/json; charset=utf-8".toMediaType())
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            // The request is rebuilt unchanged.
            val u = chain.request().newBuilder()
            val eb = u.build()
            try {
                return chain.proceed(eb)
            } catch (e: Exception) {
                val errorMessage = e.message ?: "unable to proceed request!"
                val exceptionBody = buildExceptionBody(e = e)
                // This response is not a 101 upgrade, so OkHttp's handshake check rejects it and
                // the socket listener's onFailure fires.
                return Response.Builder()
                    .request(eb)
                    .protocol(Protocol.HTTP_1_1)
                    .message(errorMessage)
                    .code(9223)
                    .headers(headersOf())
                    .body(exceptionBody)
                    .build()
            }
        }
    }

    interface SignalListener {
        fun onSignalled()
        fun onError(code: Int)
    }

    interface SignalMessageListener {
        fun onSignalMessage(message: String)
    }
}
