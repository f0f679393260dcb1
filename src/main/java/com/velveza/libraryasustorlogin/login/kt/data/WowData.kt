/*
 * Maps device ID, display text, username, password and a success flag to and from the lowercase
 * JSON keys shown.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName

data class WowData(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("display") val display: String,
    @SerializedName("password") val password: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("username") val username: String
)
