/*
 * Gson-mapped reply about installed apps: an authorization flag, the item list, a success flag and
 * two integer counts.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName

data class AppInstalledInfoData(
    @SerializedName("isAuthorized") var isAuthorized: Boolean,
    @SerializedName("items") var items: List<Item> = emptyList(),
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("total") var total: Int = 0,
    @SerializedName("update") var update: Int = 0
)
