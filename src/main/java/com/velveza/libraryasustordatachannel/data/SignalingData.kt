/*
 * Holds one signalling message: a type plus candidate, description and mid strings, each mapped by
 * Gson to its JSON key.
 */
package com.velveza.libraryasustordatachannel.data

import com.google.gson.annotations.SerializedName

data class SignalingData(
    @SerializedName("type") val type: String,
    @SerializedName("candidate") val candidate: String,
    @SerializedName("description") val description: String,
    @SerializedName("mid") val mid: String
)
