package com.velveza.libraryasustorlogin.login.kt.data

import unnamed.ao4

// 網路參數的資料結構，用於解析伺服器回傳的網路設定資訊。
data class NetworkGeneralData(
    // Gateway 的 IP 位址。
    @ao4("DefaultGateway")
    val defaultGateway: String,

    // 主機名稱。
    @ao4("Hostname")
    val hostname: String,

    // 是否啟用 IPv6。
    @ao4("IPv6Enable")
    val ipv6Enable: String,

    // IPv6 主要 DNS 伺服器。
    @ao4("IPv6PrimaryDNS")
    val ipv6PrimaryDNS: String,

    // IPv6 次要 DNS 伺服器。
    @ao4("IPv6SecondaryDNS")
    val ipv6SecondaryDNS: String,

    // 網路介面列表。
    @ao4("IfList")
    val ifList: List<If>,

    // Link Aggregation 模式。
    @ao4("LaggType")
    val laggType: Int,

    // Lan 網路卡的數量。
    @ao4("LanNumber")
    val lanNumber: Int,

    // 主要 DNS 伺服器。
    @ao4("PrimaryDNS")
    val primaryDNS: String,

    // 次要 DNS 伺服器。
    @ao4("SecondaryDNS")
    val secondaryDNS: String,

    // Wifi 網路卡的數量。
    @ao4("WifiNumber")
    val wifiNumber: Int,

    // API 呼叫是否成功。
    @ao4("success")
    val success: Boolean
)
