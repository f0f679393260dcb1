/*
 * Gson maps a general-settings reply onto this class by its snake_case JSON keys, with ports kept
 * as strings, the HTTPS switches as integers, and the language, timeout and TLS version.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName


data class GeneralSettingData(
    @SerializedName("http_port") val httpPort: String,
    @SerializedName("https_enable") val httpsEnable: Int,
    @SerializedName("https_only") val httpsOnly: Int,
    @SerializedName("https_port") val httpsPort: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("timeout_minutes") val timeoutMinutes: Int,
    @SerializedName("tls_version") val tlsVersion: String
)
