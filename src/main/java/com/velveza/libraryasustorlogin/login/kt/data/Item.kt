/*
 * Holds one record read from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation, so the JSON key package fills appPackage.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON leave false, an empty string or zero.
 */
data class Item(
    @SerializedName(value = "enabled")
    var enabled: Boolean = false,
    @SerializedName(value = "icon")
    var icon: String = "",
    @SerializedName(value = "lock_enable")
    var lockEnable: Boolean = false,
    @SerializedName(value = "name")
    var name: String = "",
    @SerializedName(value = "package")
    var appPackage: String = "",
    @SerializedName(value = "progress")
    var progress: Int = 0,
    @SerializedName(value = "status")
    var status: Int = 0,
    @SerializedName(value = "version")
    var version: String = ""
)
