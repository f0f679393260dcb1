package com.velveza.libraryasustordatachannel.data

import unnamed.ao4

/**
 * Only the four ids are required. The signaling host, STUN list, TURN list and relay flag fall
 * back to defaults, and TURN stays null unless supplied.
 */
data class ConnectionData(
    @ao4("cloudId") val cloudId: String,
    @ao4("p2pSid") val p2pSid: String,
    @ao4("clientID") val clientID: String,
    @ao4("rtcPeerId") val rtcPeerId: String,
    @ao4("signalServerHost") var signalServerHost: String = "wss://signal.ezconnect.to/device/",
    @ao4("stunServerHostList") var stunServerHostList: List<String> = listOf("stun:stun.l.google.com:19302"),
    @ao4("turnServerList") var turnServerList: List<TurnServerInfo>? = null,
    @ao4("rtcRelay") var useRtcRelay: Boolean = false
)
