/*
 * Describes one network interface as read from JSON, with Gson matching each capitalized key named
 * in @SerializedName to a Kotlin property. Most values, including numeric-looking ones such as Mtu
 * and Netmask, are kept as nullable strings, so a missing key reads as null and no format is
 * checked here.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName

/**
 * Only IPv6Type, RealIPv6Count, RealMTU and success are primitives. A property can be renamed
 * freely while its SerializedName key stays, but changing a key stops it matching the JSON.
 */
data class NetworkInterfaceData (
    @SerializedName("DhcpDns") val dhcpDns: String?,
    @SerializedName("DhcpGateway") val dhcpGateway: String?,
    @SerializedName("EnableBridge") val enableBridge: String?,
    @SerializedName("EnableVLan") val enableVLan: String?,
    @SerializedName("Gateway") val gateway: String?,
    @SerializedName("HWaddr") val hwAddr: String?,
    @SerializedName("IP") val ip: String?,
    @SerializedName("IPv6") val ipv6: String?,
    @SerializedName("IPv6Gateway") val ipv6Gateway: String?,
    @SerializedName("IPv6PrefixLen") val ipv6PrefixLen: String?,
    @SerializedName("IPv6Type") val ipv6Type: Int,
    @SerializedName("Link") val link: String?,
    @SerializedName("Mtu") val mtu: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Netmask") val netMask: String?,
    @SerializedName("RealIP") val realIP: String?,
    @SerializedName("RealIPv6Count") val realIPv6Count: Int,
    @SerializedName("RealIPv6Gateway") val realIPv6Gateway: String?,
    @SerializedName("RealIPv6addrs") val realIPv6Addrs: String?,
    @SerializedName("RealMTU") val realMTU: Int,
    @SerializedName("RealNetmask") val realNetmask: String?,
    @SerializedName("RealSpeed") val realSpeed: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("VLanId") val vLanId: String?,
    @SerializedName("success") val success: Boolean)
