package com.velveza.libraryasustorlogin.login.kt.data

import unnamed.ao4

/**
 * Ports are kept as strings, and the two https flags are Int rather than Boolean.
 */
data class GeneralSettingData(
    @ao4("http_port") val httpPort: String,
    @ao4("https_enable") val httpsEnable: Int,
    @ao4("https_only") val httpsOnly: Int,
    @ao4("https_port") val httpsPort: String,
    @ao4("lang") val lang: String,
    @ao4("success") val success: Boolean,
    @ao4("timeout_minutes") val timeoutMinutes: Int,
    @ao4("tls_version") val tlsVersion: String
)
