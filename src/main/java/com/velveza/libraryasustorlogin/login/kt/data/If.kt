/*
 * Gson record pairing the JSON "Name" key with a display string.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.google.gson.annotations.SerializedName

data class If(
    @SerializedName("Name") val name: String,
    @SerializedName("display") val display: String
)
