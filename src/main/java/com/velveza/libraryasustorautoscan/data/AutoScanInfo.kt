package com.velveza.libraryasustorautoscan.data

import com.google.gson.annotations.SerializedName

//作為掃描出來的設備數據
data class AutoScanInfo(
    @SerializedName("isHttpsEnabled")
    var isHttpsEnabled: Boolean = false,
    @SerializedName("isHttpEnabled")
    var isHttpEnabled: Boolean = false,
    @SerializedName("isCanSuspend")
    var isCanSuspend: Boolean = false,
    @SerializedName("isCanWol")
    var isCanWol: Boolean = false,
    @SerializedName("version")
    var version: String = "",
    @SerializedName("serialNumber")
    var serialNumber: String = "",
    @SerializedName("port")
    var port: String = "",
    @SerializedName("httpsPort")
    var httpsPort: String = "",
    @SerializedName("httpPort")
    var httpPort: String = "",
    @SerializedName("model")
    var model: String = "",
    @SerializedName("netif")
    var netif: String = "",
    @SerializedName("hostId")
    var hostId: String = "",
    @SerializedName("serviceName")
    var serviceName: String = "",
    @SerializedName("host")
    var host: String = "",
    @SerializedName("serviceType")
    var serviceType: String = ""
)
