/*
 * Builds a WebRTC peer connection whose SDP offers and ICE candidates travel as JSON SignalingData
 * over an RtcWebSocket. open() stores the caller's listener and the new PeerConnection in
 * RtcRepository under data.rtcPeerId, builds the ICE server list and routes incoming socket
 * messages to handleSignalingData. Renegotiation triggers createOffer, and answers and candidates
 * from the socket are applied to the same mPeerConnection. Each connection state change is saved
 * in the repository and turned into onPeerOpen, onPeerClosed or onError calls on the listener,
 * which is looked up again by peer id each time. The "cmd" channel is started only after the
 * connection exists.
 */
package com.velveza.libraryasustordatachannel.model

import android.content.Context
import android.util.Log

import com.velveza.libraryasustordatachannel.data.ConnectionData
import com.velveza.libraryasustordatachannel.data.SignalingData
import com.velveza.libraryasustordatachannel.observer.RtcPeerConnectionObserver
import com.velveza.libraryasustordatachannel.observer.RtcSdpObserver
import com.google.gson.Gson

import java.nio.charset.Charset

import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription

class RtcPeerConnection
(private val context: Context, private val rtcWebSocket: RtcWebSocket, private val data: ConnectionData) {
    // Most callbacks reach the caller through a lookup by rtcPeerId in RtcRepository, not through
    // a held reference; onError receives the numeric codes used in this class (9218 to 9222) or
    // codes passed on from the socket.
    interface PeerListener {
        fun onPeerOpen(peerId:String)
        fun onPeerClosed(peerId:String)
        fun onError(code: Int)
    }

    // Set only when the factory returns a connection in open(); until then, every safe call on it
    // in createOffer, handleSignalingData and close does nothing.
    private var mPeerConnection: PeerConnection? = null
    private val mGson by lazy { Gson() }

    // PeerConnectionFactory.initialize must run before the builder creates a factory; open() calls
    // this only while sharedFactory is still null.
    private fun initPeerConnectionFactory(context: Context): PeerConnectionFactory {
        val options: PeerConnectionFactory.InitializationOptions = PeerConnectionFactory.InitializationOptions
            .builder(context)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(options)
        return PeerConnectionFactory.builder()
            .createPeerConnectionFactory()
    }


    // Logs the transport stats and tells whether the selected local candidate is a relay candidate
    private fun checkRelay(stats: RTCStatsReport): Boolean{
        Log.d("WebRTC", "========== TRANSPORT ==========")
        stats.statsMap.values.filter { it.type == "transport" }.forEach { Log.d("WebRTC", it.toString()) }
        Log.d("WebRTC", "========== CANDIDATE_PAIR ==========")
        stats.statsMap.values.filter { it.type == "candidate-pair" }.forEach { Log.d("WebRTC", it.toString()) }
        Log.d("WebRTC", "========== LOCAL_CANDIDATE ==========")
        stats.statsMap.values.filter { it.type == "local-candidate" }.forEach { Log.d("WebRTC", it.toString()) }
        Log.d("WebRTC", "========== END ==========")

        // The chain runs transport.selectedCandidatePairId, then a candidate-pair with that id
        // whose state is succeeded, then its localCandidateId, then that local-candidate's
        // candidateType; any missing link leaves the result false. Example: pair P1 succeeded with
        // local candidate L2 of type relay gives true, while type host or srflx gives false.
        var isRslt = false

        // Only the first transport entry is examined, and id is reused to hold each link of the
        // chain in turn.
        var id = stats.statsMap.values.firstOrNull { it.type == "transport" }?.members?.get("selectedCandidatePairId")?:null
        if(id != null){
            Log.d("WebRTC","candidate pair id : $id")
            id =  stats.statsMap.values.firstOrNull { it.type == "candidate-pair" && it.id == id && it.members?.get("state") == "succeeded" }?.members?.get("localCandidateId")?:null
            if(id != null){
                Log.d("WebRTC","local candidate id : $id")
                id = stats.statsMap.values.firstOrNull { it.type == "local-candidate" && it.id == id }?.members?.get("candidateType")?:null
                if(id != null){
                    Log.d("WebRTC","local candidate type : $id")
                    if(id == "relay"){
                        isRslt = true
                    }
                }
            }
        }

        return isRslt
    }

    // Opens the "cmd" channel, greets the peer and closes the channel on the first reply
    private fun initCmdChannel(){
        // Session id 0 keys the listener, so onChannelClosed can unregister the same entry.
        val defaultSessionId: Short = 0
        val cmdChannel = RtcDataChannel("cmd",data.rtcPeerId)

        cmdChannel.registerChannelListener(defaultSessionId, object :RtcDataChannel.ChannelListener{
            override fun getId(): Short {
                return defaultSessionId
            }

            override fun onChannelOpen(channelID: String) {
                val byteString = "hello"
                cmdChannel.sendMsgToChannel(byteString.toByteArray(Charset.forName("UTF-8")))
            }

            // Closing the cmd channel also closes the signaling socket; after that, offers and
            // candidates are no longer sent because both senders check isOpen.
            override fun onChannelClosed(channelID: String) {
                rtcWebSocket.close()
                cmdChannel.unRegisterChannelListener(defaultSessionId)
            }

            // The reply's content is not inspected; the first message of any kind closes the
            // channel.
            override fun onMessage(msg: ByteArray) {
                cmdChannel.close()
            }
        })

        cmdChannel.open()
    }

    // The offer goes out only after setLocalDescription succeeds. A failure to create it reports
    // 9220, and a failure to set it reports 9221; both then call close().
    private fun createOffer(){
        mPeerConnection?.createOffer(object : RtcSdpObserver() {
            override fun onCreateSuccess(description: SessionDescription?) {
                super.onCreateSuccess(description)
                mPeerConnection?.setLocalDescription(object: RtcSdpObserver() {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        // If the socket is already closed, the offer is dropped without any error
                        // report.
                        if (rtcWebSocket.isOpen) {
                            // A null description is sent as an empty string.
                            val descriptionStr = description?.description?: ""
                            val data = SignalingData("offer", "", descriptionStr,"")
                            val jsonStr = mGson.toJson(data)
                            rtcWebSocket.send(jsonStr)
                        }
                    }

                    override fun onSetFailure(p0: String?) {
                        super.onSetFailure(p0)
                        val peerListener = RtcRepository.INSTANCE.getPeerListener(data.rtcPeerId)
                        peerListener?.onError(9221)
                        close()
                    }

                }, description)
            }

            override fun onCreateFailure(p0: String?) {
                super.onCreateFailure(p0)
                val peerListener = RtcRepository.INSTANCE.getPeerListener(data.rtcPeerId)
                peerListener?.onError(9220)
                close()
            }
        }, MediaConstraints())
    }

    // The candidate text and sdpMid go into the SignalingData fields that handleSignalingData
    // reads back as candidate and mid; the candidate is dropped if the socket is closed.
    private fun handleCandidate(candidate: IceCandidate){
        if (rtcWebSocket.isOpen) {
            val data = SignalingData("candidate", candidate.sdp, "", candidate.sdpMid)
            val json = mGson.toJson(data)
            rtcWebSocket.send(json)
        }
    }

    private fun handleSignalingData(data:SignalingData) {
        when (data.type) {
            "answer" -> {
                // A failed answer reports 9219 but, unlike the offer failures, does not close the
                // connection.
                mPeerConnection?.setRemoteDescription(
                    object : RtcSdpObserver(){
                        override fun onSetFailure(p0: String?) {
                            super.onSetFailure(p0)
                            val peerListener = RtcRepository.INSTANCE.getPeerListener(this@RtcPeerConnection.data.rtcPeerId)
                            peerListener?.onError(9219)
                        }
                    },
                    SessionDescription(SessionDescription.Type.ANSWER, data.description)
                )
            }
            "candidate" -> {
                // sdpMLineIndex is always 0, so matching the candidate to a media section depends
                // on the mid.
                mPeerConnection?.addIceCandidate(IceCandidate(data.mid, 0, data.candidate))
            }
            "error" -> {
                val peerListener = RtcRepository.INSTANCE.getPeerListener(this@RtcPeerConnection.data.rtcPeerId)
                peerListener?.onError(9222)
            }
        }
    }

    fun open(useRtcRelay:Boolean = false, callback: PeerListener) {

        // Socket errors go straight to this callback, not through the repository lookup.
        rtcWebSocket.setSignalListener(object :RtcWebSocket.SignalListener{
            override fun onSignalled() {
            }

            override fun onError(code: Int) {
                callback.onError(code)
            }

        })

        // The listener is mapped before the connection is created, so early state callbacks can
        // find it.
        RtcRepository.INSTANCE.mappedPeerListener(data.rtcPeerId, callback)

        // The factory (and its native threads) is made once and shared by every peer connection
        val factory = sharedFactory ?: initPeerConnectionFactory(context).also { sharedFactory = it }

        // The STUN entry is always added, after any TURN entries, so TURN servers come first in
        // the list.
        val stunServer = PeerConnection.IceServer.builder(data.stunServerHostList).createIceServer()
        val iceServers:MutableList<PeerConnection.IceServer> = mutableListOf()
        // TURN servers are used only when useRtcRelay is true and turnServerList is non-null; for
        // example, hostName h and port 3478 give "turn:h:3478".
        if(useRtcRelay) {
            data.turnServerList?.forEach {
                iceServers.add(PeerConnection.IceServer.builder("turn:${it.hostName}:${it.port}").setUsername(it.userName).setPassword(it.password).createIceServer())
            }
        }
        iceServers.add(stunServer)
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
        // If createPeerConnection returns null, nothing in the let block runs: no mapping, no
        // message listener, no cmd channel and no error report.
        factory.createPeerConnection(rtcConfig,object : RtcPeerConnectionObserver() {

            override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) {
                super.onConnectionChange(state)
                if(state != null) {
                    RtcRepository.INSTANCE.setPeerState(data.rtcPeerId,state)
                    when(state) {
                        PeerConnection.PeerConnectionState.CONNECTED -> {
                            // onPeerOpen fires from the stats callback after data.useRtcRelay has
                            // been set; the run branch covers the case where mPeerConnection is
                            // not yet assigned and reports open without the relay check.
                            mPeerConnection?.getStats { stats ->
                                data.useRtcRelay =checkRelay(stats)
                                val peerListener = RtcRepository.INSTANCE.getPeerListener(data.rtcPeerId)
                                peerListener?.onPeerOpen(data.rtcPeerId)
                            }?:run{
                                val peerListener = RtcRepository.INSTANCE.getPeerListener(data.rtcPeerId)
                                peerListener?.onPeerOpen(data.rtcPeerId)
                            }

                        }
                        PeerConnection.PeerConnectionState.CLOSED -> {
                            // The listener is fetched before the peer entry is removed from the
                            // repository.
                            val peerListener = RtcRepository.INSTANCE.getPeerListener(data.rtcPeerId)
                            peerListener?.onPeerClosed(data.rtcPeerId)
                            RtcRepository.INSTANCE.removePeerConnection(data.rtcPeerId)
                        }
                        // A failed connection reports 9218, drops its repository entry and then
                        // closes both the socket and the connection.
                        PeerConnection.PeerConnectionState.FAILED -> {
                            val listener = RtcRepository.INSTANCE.getPeerListener(data.rtcPeerId)
                            listener?.onError(9218)

                            RtcRepository.INSTANCE.removePeerConnection(data.rtcPeerId)
                            close()
                        }
                        // A dropped connection is closed without reporting an error.
                        PeerConnection.PeerConnectionState.DISCONNECTED ->{
                            close()
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onIceCandidate(candidate: IceCandidate?) {
                super.onIceCandidate(candidate)
                if(candidate != null) {
                    handleCandidate(candidate)
                }
            }

            override fun onRenegotiationNeeded() {
                super.onRenegotiationNeeded()
                // This is the only place an offer is created, so this side always acts as the
                // offerer.
                createOffer()
            }
        })?.let {
            // Assigned before the repository mapping and the message listener, so signaling
            // handled from then on reaches this connection.
            mPeerConnection = it

            RtcRepository.INSTANCE.mappedPeerConnection(data.rtcPeerId,it)

            rtcWebSocket.setSignalMessageListener(object : RtcWebSocket.SignalMessageListener {
                override fun onSignalMessage(text: String) {
                // Each socket message is parsed as SignalingData; malformed JSON makes Gson throw
                // out of this callback.
                val data = mGson.fromJson(text,SignalingData::class.java)
                handleSignalingData(data)
                }
            })

            // Started last, once the connection is mapped in RtcRepository under the same
            // rtcPeerId that RtcDataChannel is given.
            initCmdChannel()
        }
    }

    // Called by the owner and also by the offer failures, the FAILED and DISCONNECTED states and,
    // indirectly, the cmd channel close; the socket is closed first.
    fun close(){
        rtcWebSocket.close()
        mPeerConnection?.close()
    }

    companion object {
        /**
         * Kept in the companion so the factory outlives each instance; it is created on the first
         * open() and reused afterwards.
         */
        private var sharedFactory: PeerConnectionFactory? = null
    }

}
