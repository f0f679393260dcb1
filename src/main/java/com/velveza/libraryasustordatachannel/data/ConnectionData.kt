/*
 * Describes how to reach a device over a peer connection. It holds fixed identifiers for the
 * cloud, session, client and peer, followed by mutable signalling, STUN, TURN and relay settings.
 * Gson reads and writes each property under its annotated key, so the JSON key rtcRelay fills
 * useRtcRelay.
 */
package com.velveza.libraryasustordatachannel.data

import com.google.gson.annotations.SerializedName

/**
 * With the mask constructor, mask 48 keeps the default signalling host and STUN list but passes on
 * the given TURN list and relay flag. If bit 16 or 32 is clear and its argument is null, the !!
 * unwrap throws.
 */
data class ConnectionData(
    @SerializedName("cloudId") val cloudId: String,
    @SerializedName("p2pSid") val p2pSid: String,
    @SerializedName("clientID") val clientID: String,
    @SerializedName("rtcPeerId") val rtcPeerId: String,
    @SerializedName("signalServerHost") var signalServerHost: String = "wss://signal.ezconnect.to/device/",
    @SerializedName("stunServerHostList") var stunServerHostList: List<String> = listOf("stun:stun.l.google.com:19302"),
    @SerializedName("turnServerList") var turnServerList: List<TurnServerInfo>? = null,
    @SerializedName("rtcRelay") var useRtcRelay: Boolean = false
) {
    /**
     * The defaults form the Java callers use: a value whose bit is set in [mask] (bit 4 =
     * signalServerHost ... bit 7 = useRtcRelay) keeps its default.
     */
    constructor(
        cloudId: String, p2pSid: String, clientID: String, rtcPeerId: String, signalServerHost: String?,
        stunServerHostList: List<String>?, turnServerList: List<TurnServerInfo>?, useRtcRelay: Boolean, mask: Int, marker: Any?
    ) : this(
        cloudId, p2pSid, clientID, rtcPeerId,
        if (mask and 16 != 0) "wss://signal.ezconnect.to/device/" else signalServerHost!!,
        if (mask and 32 != 0) listOf("stun:stun.l.google.com:19302") else stunServerHostList!!,
        if (mask and 64 != 0) null else turnServerList,
        if (mask and 128 != 0) false else useRtcRelay
    )
}
