package com.velveza.libraryasustorautoscan.data

import unnamed.ao4

//作為掃描出來的設備數據
data class AutoScanInfo(
    @ao4("isHttpsEnabled")
    var isHttpsEnabled: Boolean = false,
    @ao4("isHttpEnabled")
    var isHttpEnabled: Boolean = false,
    @ao4("isCanSuspend")
    var isCanSuspend: Boolean = false,
    @ao4("isCanWol")
    var isCanWol: Boolean = false,
    @ao4("version")
    var version: String = "",
    @ao4("serialNumber")
    var serialNumber: String = "",
    @ao4("port")
    var port: String = "",
    @ao4("httpsPort")
    var httpsPort: String = "",
    @ao4("httpPort")
    var httpPort: String = "",
    @ao4("model")
    var model: String = "",
    @ao4("netif")
    var netif: String = "",
    @ao4("hostId")
    var hostId: String = "",
    @ao4("serviceName")
    var serviceName: String = "",
    @ao4("host")
    var host: String = "",
    @ao4("serviceType")
    var serviceType: String = ""
)
