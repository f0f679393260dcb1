/*
 * Holds an update status decoded by Gson, with each property bound to the JSON key named in its
 * annotation.
 */
package com.velveza.libraryasustorlogin.monitor.data

import com.google.gson.annotations.SerializedName as Json
import com.google.gson.annotations.SerializedName

data class AdmUpdateStatus(
    @Json("phase") val phase: Int,
    @Json("progress") val progress: Double,
    @Json("totalProgress") val totalProgress: Int,
    @Json("requester") val requester: String
)
