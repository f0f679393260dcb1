/*
 * Carries one chunk of session traffic as an id, a data size, a buffer size and the payload bytes,
 * in a form Gson can map.
 */
package com.velveza.libraryasustordatachannel.data

import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("sessionId") val sessionId: UShort,
    @SerializedName("dataSize") val dataSize: UShort,
    @SerializedName("bufferSize") val bufferSize: Int,
    @SerializedName("payloadData") val payloadData: ByteArray
) {
    // The payload is compared and hashed by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another SessionData can match, and a null other fails here as well.
        if (javaClass != other?.javaClass) return false

        other as SessionData

        if (sessionId != other.sessionId) return false
        if (dataSize != other.dataSize) return false
        if (bufferSize != other.bufferSize) return false
        if (!payloadData.contentEquals(other.payloadData)) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes each field in with the factor 31, in the order equals checks them, so equal
        // objects always share a hash.
        var result = sessionId.hashCode()
        result = 31 * result + dataSize.hashCode()
        result = 31 * result + bufferSize.hashCode()
        result = 31 * result + payloadData.contentHashCode()
        return result
    }
}
