package com.velveza.libraryasustordatachannel.data

import com.google.gson.annotations.SerializedName

/**
 * Only the four ids are required. The signaling host, STUN list, TURN list and relay flag fall
 * back to defaults, and TURN stays null unless supplied.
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
)
