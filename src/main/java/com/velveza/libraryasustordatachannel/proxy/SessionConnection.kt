/*
 * Bridges one local client socket to a peer over a RtcDataChannel shared by many sessions, with
 * every frame tagged by the session id. onConnectionAccept attaches to the channel labelled for
 * the port, or creates and opens it, and then initSession advertises how many response bytes the
 * client side accepts. onMessage handles incoming frames. An empty-payload frame adds send credit,
 * and the first one marks the session open and starts readFromRequest on an IO coroutine. A data
 * frame is written to the socket and answered with an empty frame returning that many bytes of
 * window. readFromRequest sizes its reads by the remaining peer credit and waits when the credit
 * is too small, while closeSession, onChannelClosed and a socket watcher tear everything down.
 */
package com.velveza.libraryasustordatachannel.proxy

import android.util.Log
import com.velveza.libraryasustordatachannel.model.RtcDataChannel
import com.velveza.libraryasustordatachannel.model.RtcRepository
import com.velveza.libraryasustordatachannel.proxy.model.SessionConnectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

/**
 * Acts as a channel listener keyed by the session id, so one channel can route frames to many
 * SessionConnection objects.
 */
class SessionConnection(
    private val rtcPeerId: String,
    private val sessionId: UShort, val socket: Socket
) : RtcDataChannel.ChannelListener {
    /**
     * Set true only by the first empty-payload frame from the peer; it gates reading, forwarding
     * and closeSession.
     */
    private var isSessionOpened = false
    /**
     * Bytes the peer can still accept. Each frame's bufferSize raises it and each sent payload
     * lowers it; it is volatile because the read loop polls it while onMessage updates it on
     * another thread.
     */
    @Volatile
    private var mNasRcvBufferSize = 0
    /**
     * Response bytes advertised to the peer: capped at 8M by initSession, lowered per received
     * payload, raised by the window of each acknowledgement.
     */
    private var mClientRcvBufferSize = 0
    private var mRtcDataChannel: RtcDataChannel? = null
    private val mInputStream: InputStream by lazy {
        getSocketInputStream()
    }
    private val mOutputStream: OutputStream by lazy {
        getSocketOutputStream()
    }
    private val mSessionConnectionModel: SessionConnectionModel by lazy {
        createSessionConnectionModel()
    }
    /**
     * Byte counters, only reported in the close log line.
     */
    private var mTotalSendRequest = 0L
    private var mTotalRcvResponse = 0L
    /**
     * The read-loop coroutine, cancelled by closeConnection and replaced if the session is opened
     * again.
     */
    private var mChannelJob: Job? = null

    companion object {
        /**
         * Response buffer size
         */
        const val RESPONSE_BUFFER_SIZE_8M = 8 * 1024 * 1024

        /**
         * Request buffer size
         */
        const val REQUEST_BUFFER_SIZE_32K = 32 * 1024
        const val REQUEST_BUFFER_SIZE_16K = 16 * 1024
        const val REQUEST_BUFFER_SIZE_8K = 8 * 1024
        const val REQUEST_BUFFER_SIZE_4K = 4 * 1024

        private const val TAG = "SessionConnection"
    }

    /**
     * client socket input stream
     */
    private fun getSocketInputStream(): InputStream {
        return socket.getInputStream()
    }

    /**
     * use client socket output stream to write Nas data
     */
    private fun getSocketOutputStream(): OutputStream {
        return socket.getOutputStream()
    }

    private fun createSessionConnectionModel(): SessionConnectionModel {
        return SessionConnectionModel()
    }

    /**
     * close the client socket
     */
    private fun closeConnection() {
        // Repeated calls do nothing once the socket is closed; each close has its own try so one
        // failure does not skip the rest.
        if (!this.socket.isClosed) {
            try {
                mInputStream.close()
            } catch (_: Exception) {

            }
            try {
                mOutputStream.close()
            } catch (_: Exception) {

            }
            try {
                this.socket.close()
            } catch (_: Exception) {

            }
            try {
                mChannelJob?.cancel()
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Does nothing while the session is not open, so a socket whose session never got its first
     * window frame is not closed here. The listener is unregistered before the close frame is
     * sent.
     */
    fun closeSession(cause: String = "") {
        if (isSessionOpened) {
            Log.d(TAG, "Close session ($sessionId) with cause : $cause, up : $mTotalSendRequest, down : $mTotalRcvResponse")
            isSessionOpened = false
            mRtcDataChannel?.run {
                unRegisterChannelListener(sessionId.toShort())
                sendMsgToChannel(mSessionConnectionModel.buildCloseSessionDataBytes(sessionId))
            }
            // Zeroed credit keeps a still-running read loop from sending further data.
            mNasRcvBufferSize = 0
            mClientRcvBufferSize = 0
            closeConnection()
        }
    }

    /**
     * Send the Initial-Session data to the NAS through the data channel
     */
    private fun initSession(bufferSize: Int = RESPONSE_BUFFER_SIZE_8M) {
        val initSessionDataBytes = mSessionConnectionModel.buildInitialSessionDataBytes(sessionId, bufferSize)
        // Only the local counter is clamped; the init frame carries bufferSize as passed. For
        // example, 16M is sent but 8M is stored.
        mClientRcvBufferSize = if (bufferSize > RESPONSE_BUFFER_SIZE_8M) RESPONSE_BUFFER_SIZE_8M else bufferSize

        mRtcDataChannel?.sendMsgToChannel(initSessionDataBytes)
    }

    /**
     * receive client data and send to NAS Side
     */
    fun readFromRequest() {
        try {
            if (!this.socket.isClosed) {
                // Start to read the session data from client request
                do {
                    // pick the request buffer size from the NAS receive buffer size
                    val buffer = ByteArray(
                        REQUEST_BUFFER_SIZE_32K.takeIf { mNasRcvBufferSize >= REQUEST_BUFFER_SIZE_32K }
                            ?: if (mNasRcvBufferSize >= REQUEST_BUFFER_SIZE_16K) {
                                // Example: a credit of 20K fails the 32K test and lands here,
                                // giving a 16K read; credit below 8K, including zero or negative,
                                // gives a 4K read.
                                REQUEST_BUFFER_SIZE_16K
                            } else if (mNasRcvBufferSize >= REQUEST_BUFFER_SIZE_8K) {
                                REQUEST_BUFFER_SIZE_8K
                            } else {
                                REQUEST_BUFFER_SIZE_4K
                            }
                    )

                    /**
                     * read data length of request from client,
                     * if length equal -1,
                     * then the client has closed its side and the input stream is closed
                     */
                    val dataLen = mInputStream.read(buffer, 0, buffer.size)
                    if (dataLen > 0) {
                        // When the bytes already read exceed the credit, poll every 100 ms until
                        // onMessage restores enough credit. If the session or socket closes first,
                        // leave the loop and drop those bytes.
                        if (mNasRcvBufferSize < dataLen) {
                            do {
                                if (isSessionOpened && !this.socket.isClosed) {
                                    if (mNasRcvBufferSize >= dataLen) {
                                        sendRequestSessionData(buffer.copyOf(dataLen))
                                        break
                                    }
                                    Thread.sleep(100)
                                } else {
                                    break
                                }
                            } while (true)
                        } else {
                            sendRequestSessionData(buffer.copyOf(dataLen))
                        }
                    } else if (dataLen == -1) {
                        // Closing a socket's input stream also closes the socket, so the loop ends
                        // and the watcher in onConnectionAccept then calls closeSession.
                        mInputStream.close()
                        break
                    }
                } while (!this.socket.isClosed)
            }
        } catch (e: Exception) {
            // Any read or send error ends the session, with the exception message as the cause.
            Log.w(TAG, "readFromRequest error : ${e.message}")
            e.printStackTrace()
            closeSession(e.message.toString())
        }
    }

    /**
     * read and build request data to session-builder, then send to NAS end
     */
    private fun sendRequestSessionData(buffer: ByteArray, windowSize: Int = 0) {
        // Counters are updated under the object lock because the read coroutine and the message
        // callback both send.
        synchronized(this) { mTotalSendRequest += buffer.size }
        val sessionDataWithHeaderBytes = mSessionConnectionModel.buildSessionDataBytes(sessionId, buffer, windowSize)
        // Credit is deducted before sending; for example, a 10K payload with 32K of credit leaves
        // 22K. An empty acknowledgement deducts nothing.
        synchronized(this) { mNasRcvBufferSize -= buffer.size }
        mRtcDataChannel?.sendMsgToChannel(sessionDataWithHeaderBytes)
        // For acknowledgements, windowSize is the byte count just written to the client, returned
        // to the advertised client buffer.
        synchronized(this) { mClientRcvBufferSize += windowSize }
    }

    /**
     * forward the NAS response data to client side
     */
    private fun sendResponseSessionData(data: ByteArray?) {
        // Counted even when the socket is already closed and nothing is written.
        mTotalRcvResponse += data?.size?.toLong() ?: 0L
        if (!this.socket.isClosed) {
            try {
                data?.let {
                    mOutputStream.write(data)
                    mOutputStream.flush()
                    // Acknowledges delivery with an empty payload whose window equals the bytes
                    // written; writing 4096 bytes sends window 4096 and raises
                    // mClientRcvBufferSize by 4096.
                    sendRequestSessionData(ByteArray(0), data.size)
                }
            } catch (e: Exception) {
                closeSession(e.message.toString())
            }
        }
    }


    /**
     * The unsigned session id is converted to a Short; values above 32767 become negative but stay
     * distinct.
     */
    override fun getId(): Short = sessionId.toShort()

    /**
     * The channel is added to the repository only once it is open, so later sessions for the same
     * label reuse it; then this session is initialised.
     */
    override fun onChannelOpen(channelID: String) {
        mRtcDataChannel?.let { rtcDataChannel ->
            Log.w(TAG, "Data channel $channelID open")
            RtcRepository.INSTANCE.insertDataChannel(rtcPeerId, rtcDataChannel)
            initSession()
        }
    }

    /**
     * Resets state and closes the socket without sending a close frame, since the channel itself
     * is gone.
     */
    override fun onChannelClosed(channelID: String) {
        mRtcDataChannel?.let { rtcDataChannel ->
            Log.w(TAG, "Data channel $channelID closed")
            RtcRepository.INSTANCE.removeDataChannel(rtcPeerId, rtcDataChannel)
            isSessionOpened = false
            mRtcDataChannel = null
            mNasRcvBufferSize = 0
            mClientRcvBufferSize = 0
            closeConnection()
        }
    }

    /**
     * Attach this session to the tunnel channel of the given port, opening the channel when needed
     */
    fun onConnectionAccept(port: String) {
        Log.d(TAG, "Connection accept ($sessionId)")
        // Port "8080" gives the label "tunnel-8080", shared by all sessions of this peer on that
        // port.
        val channelLabel = "tunnel-$port"
        val channel = RtcRepository.INSTANCE.getChannel(rtcPeerId, channelLabel)
        if (channel != null) {
            mRtcDataChannel = channel
            channel.registerChannelListener(sessionId.toShort(), this)
            // A channel found in the repository is taken as open, so the init frame goes out at
            // once; a new channel waits for onChannelOpen.
            initSession()
        } else {
            val newChannel = RtcDataChannel(channelLabel, rtcPeerId)
            mRtcDataChannel = newChannel
            newChannel.registerChannelListener(sessionId.toShort(), this)
            newChannel.open()
        }
        // The watcher polls every 100 ms and ends after the socket closes, whichever path closed
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            // close the session once the client socket has been closed
            while (!socket.isClosed) {
                delay(100)
            }
            closeSession("Client socket closed")
        }
    }

    override fun onMessage(msg: ByteArray) {
        try {
            val sessionData = mSessionConnectionModel.parseSessionData(msg)
            // Frames addressed to other sessions on the shared channel are ignored.
            if (sessionData.sessionId != sessionId) return
            when (sessionData.bufferSize) {
                -1 -> {
                    // A bufferSize of -1 means the peer closed the session; any trailing payload
                    // is delivered before closing.
                    sessionData.payloadData.takeIf { it.isNotEmpty() }?.run(::sendResponseSessionData)
                    closeSession("Session Closed from NAS")
                }

                else -> {
                    when (sessionData.payloadData.size) {
                        // An empty payload is a window update from the peer.
                        0 -> { // windowSize Package
                            synchronized(this) { mNasRcvBufferSize += sessionData.bufferSize }
                            Log.w(TAG,"Nas buffer size restore (${sessionData.sessionId}), buffer : $mNasRcvBufferSize, with ${sessionData.bufferSize} added")
                            // Only the first update opens the session; any earlier read job is
                            // cancelled before the new one starts.
                            if (isSessionOpened.not()) { // first time receive windowSize Package, mark Session open
                                Log.w(TAG, "Session initialized : (${sessionData.sessionId})")
                                isSessionOpened = true
                                mChannelJob?.cancel()
                                mChannelJob = CoroutineScope(Dispatchers.IO).launch {
                                    readFromRequest()
                                }
                            }
                        }

                        else -> {
                            // Data frames arriving before the session is open are dropped, along
                            // with their credit.
                            if (isSessionOpened) { // only response the data when session is opened.
                                // Data frames also carry credit in their bufferSize.
                                synchronized(this) { mNasRcvBufferSize += sessionData.bufferSize }
                                synchronized(this) {
                                    // An overrun is only logged; the payload is still forwarded
                                    // and the counter is left unchanged.
                                    if (mClientRcvBufferSize >= sessionData.payloadData.size) {
                                        mClientRcvBufferSize -= sessionData.payloadData.size
                                    } else {
                                        Log.w(TAG,"Client buffer size ($mClientRcvBufferSize) less than payload size : ${sessionData.payloadData.size}" + " (${sessionData.sessionId})")
                                    }
                                }
                                sendResponseSessionData(sessionData.payloadData)
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A frame that fails to parse is logged and dropped; the session stays open.
            Log.w(TAG, "onMessage parse error ($sessionId) : ${e.message}")
            e.printStackTrace()
        }
    }

}
