/*
 * Bundles a NAS login record with optional NAS details for Gson, under the JSON keys "information"
 * and "nasInformation".
 */
package com.velveza.library.asustorfileaccess.login

import com.velveza.libraryasustorlogin.login.database.NasInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.google.gson.annotations.SerializedName

data class LoginInformation(
    @SerializedName("information")
    val information: NasLoginInfoEntity,
    @SerializedName("nasInformation")
    val nasInformation: NasInfoEntity?,
)
