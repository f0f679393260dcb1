package com.velveza.libraryasustorlogin.monitor.data

import unnamed.Json

/**
 * Parsed from a long-polling event frame; function is absent from some frames, so it defaults to
 * null.
 */
data class EventStatusResponse(
    @Json("stamp") val stamp: String,
    @Json("halt") val halt: String,
    @Json("adm_update") val admUpdateEventCount: Int,
    @Json("function") val function: String? = null
)
