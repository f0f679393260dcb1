/*
 * Holds one share task as a data class whose fields are all mutable, with every field but the Long
 * uid a nullable String, and exposes them through TaskEntity's take methods so code written
 * against TaskEntity can read it. Each take method returns its backing property as is, with no
 * conversion or defaulting.
 */
package com.velveza.library.asustorfileaccess.kt.database.entity

/**
 * Every constructor parameter has a default, so a no-argument instance is possible; equals,
 * hashCode, copy and toString cover all listed properties.
 */
data class ShareTaskEntity(

    var uId: Long = 0,
    var serverName: String? = null,
    var hostId: String? = null,
    var account: String? = null,
    var path: String? = null,
    var targetPath: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var fileInfo: String? = null,
    var fileSize: String? = null,
    var fileModifyTime: String? = null,
    var uploadLength: String? = null,
    var errorCode: String? = null,
    var status: String? = null,
    var cloudType: String? = null,
    var accessTime: String? = null,
    var overwrite: String? = null,
    var mediaTableAddTime: String? = null

) : TaskEntity {
    /**
     * Returns 0 when uId was never assigned.
     */
    override fun takeUid(): Long {
        return uId
    }

    override fun takeServerName(): String? {
        return serverName
    }

    override fun takeHostId(): String? {
        return hostId
    }

    override fun takeAccount(): String? {
        return account
    }

    override fun takePath(): String? {
        return path
    }

    override fun takeTargetPath(): String? {
        return targetPath
    }

    override fun takeFileName(): String? {
        return fileName
    }

    override fun takeFileType(): String? {
        return fileType
    }

    override fun takeFileInfo(): String? {
        return fileInfo
    }

    override fun takeFileSize(): String? {
        return fileSize
    }

    override fun takeFileModifyTime(): String? {
        return fileModifyTime
    }

    /**
     * Reads uploadLength even though the interface method says transferred, so renaming either
     * side must keep this mapping.
     */
    override fun takeTotalTransferred(): String? {
        return uploadLength
    }

    override fun takeErrorCode(): String? {
        return errorCode
    }

    override fun takeStatus(): String? {
        return status
    }

    override fun takeCloudType(): String? {
        return cloudType
    }

    override fun takeAccessTime(): String? {
        return accessTime
    }

    override fun takeOverwrite(): String? {
        return overwrite
    }

    override fun takeMediaTableAddTime(): String? {
        return mediaTableAddTime
    }
}
