/*
 * Connects in two suspended stages that share one signal socket: the listener ends the first stage
 * with a login result, and only a success starts the peer connection stage. A failure from either
 * stage is returned as that ApiResult unchanged.
 */
package unnamed

import android.content.Context
import com.velveza.libraryasustordatachannel.data.ConnectionData
import com.velveza.libraryasustordatachannel.model.RtcPeerConnection
import com.velveza.libraryasustordatachannel.model.RtcWebSocket
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SignalConnector(private val context: Context) {

    /**
     * Written by the first stage of connect and read by the second, so each connect call replaces
     * it.
     */
    private var signalSocket: RtcWebSocket? = null

    // Opens the signal socket first, then the peer connection over it.
    suspend fun connect(websocketType: Int, data: ConnectionData): LoadResult {
        val loginResult = suspendCoroutine<LoadResult> { continuation ->
            val resumed = BooleanHolder()
            signalSocket = RtcWebSocket(data)
            signalSocket?.setSignalListener(SignalListener(this, resumed, continuation, data))
            signalSocket?.open()
        }

        return when (loginResult) {
            is ConnectionResultSuccess -> {
                val peerResult = suspendCoroutine<LoadResult> { continuation ->
                    val resumed = BooleanHolder()
                    // Copied to a local so the null check and the use see the same value.
                    val socket = signalSocket
                    if (socket != null) {
                        RtcPeerConnection(context, socket, data)
                            .open(false, PeerCallback(resumed, continuation, this))
                    } else {
                        // Marks the continuation as resumed before resuming it with an error, the
                        // same flag that PeerCallback receives on the other branch.
                        resumed.value = true
                        continuation.resume(ApiResult(9216, "Signal server not connected"))
                    }
                }
                // The peer stage's own success value is dropped and replaced by one carrying the
                // websocketType argument.
                when (peerResult) {
                    is ConnectionResultSuccess -> ConnectionResultSuccess(websocketType)
                    is ApiResult -> peerResult
                }
            }
            is ApiResult -> loginResult
        }
    }

}
