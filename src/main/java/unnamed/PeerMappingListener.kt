/*
 * Watches one peer connection on behalf of a saved login and detaches the peer from that login
 * when the connection closes or reports an error.
 */
package unnamed

import android.util.Log
import com.velveza.libraryasustordatachannel.model.RtcPeerConnection
import com.velveza.libraryasustordatachannel.model.RtcRepository
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * NasLoginManager's listener of the WebRTC peer behind a login whose address is the local proxy
 * (127.0.0.1): once that peer closes or fails, the login no longer has a peer, so its peer id is
 * cleared and the listener dropped; NasLoginManager's retry then logs in again by another route.
 */
class PeerMappingListener(private val entity: NasLoginInfoEntity) : RtcPeerConnection.PeerListener {

    override fun onPeerOpen(peerId: String) {
        Log.d(TAG, "Peer $peerId open for ${entity.getHostId()}")
    }

    override fun onPeerClosed(peerId: String) {
        forgetPeer(peerId)
    }

    override fun onError(code: Int) {
        // An error carries no peer id, so the login's current id is used instead; a null or empty
        // id leaves nothing to forget.
        val peerId = entity.getRtcPeerId()
        Log.w(TAG, "Peer $peerId error $code for ${entity.getHostId()}")
        if (!peerId.isNullOrEmpty()) forgetPeer(peerId)
    }

    private fun forgetPeer(peerId: String) {
        RtcRepository.INSTANCE.removePeerListener(peerId)
        // The id is cleared only while it still matches, so a newer peer id stored on the login in
        // the meantime is kept.
        if (entity.getRtcPeerId() == peerId) {
            entity.setRtcPeerId("")
        }
    }

    private companion object {
        const val TAG = "PeerMappingListener"
    }
}
