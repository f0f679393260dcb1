package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName

// 網路參數的資料結構，用於解析伺服器回傳的網路設定資訊。
data class NetworkGeneralData(
    // Gateway 的 IP 位址。
    @SerializedName("DefaultGateway")
    val defaultGateway: String,

    // 主機名稱。
    @SerializedName("Hostname")
    val hostname: String,

    // 是否啟用 IPv6。
    @SerializedName("IPv6Enable")
    val ipv6Enable: String,

    // IPv6 主要 DNS 伺服器。
    @SerializedName("IPv6PrimaryDNS")
    val ipv6PrimaryDNS: String,

    // IPv6 次要 DNS 伺服器。
    @SerializedName("IPv6SecondaryDNS")
    val ipv6SecondaryDNS: String,

    // 網路介面列表。
    @SerializedName("IfList")
    val ifList: List<If>,

    // Link Aggregation 模式。
    @SerializedName("LaggType")
    val laggType: Int,

    // Lan 網路卡的數量。
    @SerializedName("LanNumber")
    val lanNumber: Int,

    // 主要 DNS 伺服器。
    @SerializedName("PrimaryDNS")
    val primaryDNS: String,

    // 次要 DNS 伺服器。
    @SerializedName("SecondaryDNS")
    val secondaryDNS: String,

    // Wifi 網路卡的數量。
    @SerializedName("WifiNumber")
    val wifiNumber: Int,

    // API 呼叫是否成功。
    @SerializedName("success")
    val success: Boolean
)
