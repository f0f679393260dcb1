/*
 * Encodes and decodes session frames using ByteBuffer's default big-endian order, so the id and
 * data size each take 2 bytes and the buffer size takes 4. The public builders wrap their
 * arguments in SessionData and pass it to the private serializer, and parseSessionData reverses
 * that layout.
 */
package com.velveza.libraryasustordatachannel.proxy.model

import com.velveza.libraryasustordatachannel.data.SessionData
import java.nio.ByteBuffer

/**
 * Builds and parses session data frames: an 8-byte header
 * (session id, data size, buffer size) followed by the payload.
 */
class SessionConnectionModel {
    private fun buildSessionDataByteArray(sessionData: SessionData): ByteArray {
        val buffer = ByteBuffer.allocate(sessionData.payloadData.size + 8).apply {
            putShort(sessionData.sessionId.toShort())
            putShort(sessionData.dataSize.toShort())
            putInt(sessionData.bufferSize)
            put(sessionData.payloadData)
        }
        // Rewinding is needed because the puts leave the position at the end, where remaining()
        // would be zero and the copy would be empty.
        buffer.position(0)
        val remaining = buffer.remaining()
        return ByteArray(remaining).also { buffer.get(it, 0, remaining) }
    }

    /**
     * A close frame has an empty payload, and its buffer size of -1 is written as the four bytes
     * FF FF FF FF.
     */
    fun buildCloseSessionDataBytes(sessionId: UShort): ByteArray = buildSessionDataBytes(sessionId, byteArrayOf(), -1)

    fun buildInitialSessionDataBytes(sessionId: UShort, bufferSize: Int = 0) = buildSessionDataBytes(sessionId, byteArrayOf(), bufferSize)

    fun buildSessionDataBytes(sessionId: UShort, data: ByteArray, bufferSize: Int = 0): ByteArray {
        val sessionData = SessionData(sessionId, data.size.toUShort(), bufferSize, payloadData = data)
        return buildSessionDataByteArray(sessionData)
    }

    /**
     * Input must hold at least 8 bytes, since copyOfRange throws on shorter arrays. The payload is
     * every byte after the header, whatever the size field says, so a 10-byte frame yields 2
     * payload bytes.
     */
    fun parseSessionData(bytes: ByteArray): SessionData {
        val sessionIdByteArray = bytes.copyOfRange(0, 2)
        val dataSizeByteArray = bytes.copyOfRange(2, 4)
        val bufferSizeByteArray = bytes.copyOfRange(4, 8)
        val data = if (bytes.size > 8) bytes.copyOfRange(8, bytes.size) else byteArrayOf()

        return SessionData(
            ByteBuffer.wrap(sessionIdByteArray).short.toUShort(),
            ByteBuffer.wrap(dataSizeByteArray).short.toUShort(),
            ByteBuffer.wrap(bufferSizeByteArray).int,
            data
        )
    }
}
