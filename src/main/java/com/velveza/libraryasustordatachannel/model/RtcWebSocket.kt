package com.velveza.libraryasustordatachannel.model

import com.velveza.libraryasustordatachannel.data.ConnectionData

import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import unnamed.BodyFactory
import unnamed.BoundedCache
import unnamed.CacheHolder
import unnamed.Call
import unnamed.Chain
import unnamed.ClientBuilder
import unnamed.ClientConfigurator
import unnamed.CollectionJoins
import unnamed.EmptyTrailers
import unnamed.FrameSource
import unnamed.Headers
import unnamed.HttpRequest
import unnamed.HttpVersion
import unnamed.Interceptor
import unnamed.MediaTypeParser
import unnamed.NumberedFactory
import unnamed.RealInterceptorChain
import unnamed.RealWebSocket
import unnamed.Response
import unnamed.SourceWrapper
import unnamed.StringJoiner
import unnamed.Timeouts
import unnamed.WebSocketConnection
import unnamed.WebSocketListener

class RtcWebSocket(val data: ConnectionData) {

    var isOpen = false
    private var mWebSocket: WebSocketConnection? = null
    private val mPath = StringJoiner.join(data.signalServerHost, data.clientID, "?no_turn=1")
    private val connectionPool = BoundedCache(5)

    private var mListener: SignalListener? = null
    private var mSignalMessageListener: SignalMessageListener? = null

    private val mClient by lazy {
        val unit = TimeUnit.SECONDS
        val xe = ClientBuilder()
        xe.pingIntervalMillis = Timeouts.checkDuration("interval", 60L, unit)
        xe.connectTimeout(60L)
        xe.readTimeout(60L)
        xe.writeTimeout(60L, unit)
        xe.interceptors.add(WebSocketInterceptor())
        xe.connectionPool(connectionPool)
        ClientConfigurator(xe)
    }

    private val mRequest by lazy {
        val u = SourceWrapper(16)
        u.url(mPath)
        HttpRequest(u)
    }

    fun close() {
        mWebSocket?.close(1000, "Socket close")
    }

    fun open() {
        var mSocketListener = object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocketConnection, response: Response) {
                this@RtcWebSocket.isOpen = true
                mListener?.onSignalled()
            }

            override fun onMessage(webSocket: WebSocketConnection, text: String) {
                mSignalMessageListener?.onSignalMessage(text)
            }

            override fun onClosed(webSocket: WebSocketConnection, code: Int, reason: String) {
                this@RtcWebSocket.isOpen = false
                if (code != -1) mListener?.onError(code)
            }

            override fun onFailure(webSocket: WebSocketConnection, t: Throwable, response: Response?) {
                this@RtcWebSocket.isOpen = false
                mListener?.onError(9223)
            }
        }
        val client: ClientConfigurator = this.mClient
        val request: HttpRequest = this.mRequest
        val webSocket = RealWebSocket(client.taskRunner, request, mSocketListener, Random(), client.pingIntervalMillis, client.minWebSocketMessageToCompress, client.webSocketCloseTimeout)
        if (request.headers.get("Sec-WebSocket-Extensions") != null) {
            webSocket.failWebSocket(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            val builder: ClientBuilder
            builder = client.newBuilder()
            builder.eventListenerFactory = NumberedFactory(7)
            val protocols = RealWebSocket.DEFAULT_PROTOCOLS
            val mutableProtocols: MutableList<HttpVersion> = CollectionJoins.getArrayList(protocols)
            val priorKnowledge: HttpVersion = HttpVersion.H2_PRIOR_KNOWLEDGE
            require(mutableProtocols.contains(priorKnowledge) || mutableProtocols.contains(HttpVersion.HTTP_1_1)) {
                "protocols must contain h2_prior_knowledge or http/1.1: $mutableProtocols"
            }
            require(!(mutableProtocols.contains(priorKnowledge) && mutableProtocols.size > 1)) {
                "protocols containing h2_prior_knowledge cannot use other protocols: $mutableProtocols"
            }
            require(!mutableProtocols.contains(HttpVersion.HTTP_1_0)) {
                "protocols must not contain http/1.0: $mutableProtocols"
            }
            require(!mutableProtocols.contains(null as Any?)) {"protocols must not contain null" }
            mutableProtocols.remove(HttpVersion.SPDY_3)
            if (mutableProtocols != builder.protocols) {
                builder.routeDatabase = null
            }
            val immutableProtocols: List<HttpVersion> = Collections.unmodifiableList(mutableProtocols)
            builder.protocols = immutableProtocols
            val client2 = ClientConfigurator(builder)
            val requestBuilder: SourceWrapper = request.newBuilder()
            requestBuilder.header("Upgrade", "websocket")
            requestBuilder.header("Connection", "Upgrade")
            requestBuilder.header("Sec-WebSocket-Key", webSocket.key)
            requestBuilder.header("Sec-WebSocket-Version", "13")
            requestBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
            val eb = HttpRequest(requestBuilder)
            val call = Call(client2, eb, true)
            webSocket.call = call
            call.enqueue(CacheHolder(18, webSocket, eb))
        }
        mWebSocket = webSocket
    }

    fun send(msg: String) {
        mWebSocket?.send(msg)
    }

    fun setSignalListener(mListener: SignalListener?) {
        this.mListener = mListener
    }

    fun setSignalMessageListener(listener: SignalMessageListener) {
        mSignalMessageListener = listener
    }

    class WebSocketInterceptor : Interceptor {

        private fun buildExceptionBody(errorCode: Int = 9223, e: Exception): FrameSource {
            val errorMessage = e.message ?: "unable to proceed request!"
            val responseJSON = JSONObject()
            responseJSON.put("error_code", errorCode)
            responseJSON.put("error_msg", errorMessage)
            return BodyFactory.toResponseBody(responseJSON.toString(), MediaTypeParser.parse("application/json; charset=utf-8"))
        }

        override fun intercept(chain: Chain): Response {
            val u = (chain as RealInterceptorChain).request.newBuilder()
            val eb = HttpRequest(u)
            try {
                return chain.proceed(eb)
            } catch (e: Exception) {
                val errorMessage = e.message ?: "unable to proceed request!"
                val exceptionBody = buildExceptionBody(e = e)
                return Response(eb,
                    HttpVersion.HTTP_1_1,
                    errorMessage,
                    9223, null, Headers(ArrayList<String>(20).toTypedArray()), exceptionBody, null, null, null, 0, 0, null,
                    EmptyTrailers.NONE)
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
