/*
 * SignalListener resumes with the ConnectionData it was built with, and PeerCallback resumes with
 * the opened peer's id. Both turn an error code into an ApiResult with a null second argument. A
 * closed peer counts as an error with code 9222.
 */
package unnamed

import com.velveza.libraryasustordatachannel.data.ConnectionData
import com.velveza.libraryasustordatachannel.model.RtcPeerConnection
import com.velveza.libraryasustordatachannel.model.RtcWebSocket
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The listeners SignalConnector waits on: each resumes the waiting call once, with a success or
// an ApiResult of the error code, and marks the shared flag so that a later event is ignored.

/** A flag shared between a suspended call and the listener that resumes it. */
class BooleanHolder {
    /**
     * A plain field, set by whichever listener event arrives first.
     */
    @JvmField
    var value: Boolean = false
}

/** The signal socket of a connection: opened (success with the connection data) or failed. */
class SignalListener(
    @JvmField val connector: SignalConnector,
    @JvmField val resumed: BooleanHolder,
    @JvmField val continuation: Continuation<LoadResult>,
    @JvmField val data: ConnectionData,
) : RtcWebSocket.SignalListener {

    override fun onSignalled() {
        // Resuming a continuation a second time throws IllegalStateException, so the flag is
        // tested before every resume.
        if (!resumed.value) {
            resumed.value = true
            continuation.resume(ConnectionResultSuccess(data))
        }
    }

    override fun onError(code: Int) {
        if (!resumed.value) {
            resumed.value = true
            continuation.resume(ApiResult(code, null))
        }
    }
}

/** The peer connection over the signal socket: open (success with the peer id), closed or failed. */
class PeerCallback(
    @JvmField val resumed: BooleanHolder,
    @JvmField val continuation: Continuation<LoadResult>,
    @JvmField val connector: SignalConnector,
) : RtcPeerConnection.PeerListener {

    override fun onPeerOpen(peerId: String) {
        if (!resumed.value) {
            resumed.value = true
            continuation.resume(ConnectionResultSuccess(peerId))
        }
    }

    override fun onPeerClosed(peerId: String) {
        // Going through onError keeps the shared guard, so a close that follows an open or an
        // earlier error is ignored.
        onError(9222)
    }

    override fun onError(code: Int) {
        if (!resumed.value) {
            resumed.value = true
            continuation.resume(ApiResult(code, null))
        }
    }
}
