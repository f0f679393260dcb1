/*
 * Gson model of an event status response; the adm_update key fills admUpdateEventCount, and
 * function may be null.
 */
package com.velveza.libraryasustorlogin.monitor.data

import com.google.gson.annotations.SerializedName as Json
import com.google.gson.annotations.SerializedName

data class EventStatusResponse(
    @Json("stamp") val stamp: String,
    @Json("halt") val halt: String,
    @Json("adm_update") val admUpdateEventCount: Int,
    @Json("function") val function: String? = null
)
