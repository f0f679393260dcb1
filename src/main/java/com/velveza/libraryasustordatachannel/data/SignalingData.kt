package com.velveza.libraryasustordatachannel.data

import unnamed.ao4

/**
 * No field is nullable or defaulted, so all four must be given.
 */
data class SignalingData(
    @ao4("type") val type: String,
    @ao4("candidate") val candidate: String,
    @ao4("description") val description: String,
    @ao4("mid") val mid: String
)
