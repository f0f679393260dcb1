/*
 * Bundles a port, a stored NAS login entity and an HTTPS flag, with Gson nesting the entity as a
 * JSON object.
 */
package com.velveza.libraryasustorlogin.login.kt.data

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.google.gson.annotations.SerializedName

data class PortMappingData(
    @SerializedName("port") val port: Int,
    @SerializedName("nasLoginInfoEntity") val nasLoginInfoEntity: NasLoginInfoEntity,
    @SerializedName("useHttps") val useHttps: Boolean
)
