/*
 * Holds one upload task's record as mutable properties and exposes them through TaskEntity's take
 * accessors, each returning its property unchanged. Every value except the numeric uId is an
 * optional string, so callers must handle null.
 */
package com.velveza.library.asustorfileaccess.kt.database.entity

/**
 * The defaults let the class be built with no arguments and filled field by field; as a data
 * class, equality, hashCode and copy cover all eighteen constructor properties.
 */
data class UploadTaskEntity(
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
) :
    TaskEntity {
    /**
     * uId defaults to 0, so a task that was never given an id reports 0 here.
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
     * The shared interface's total transferred amount is this class's uploadLength, still held as
     * a string.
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

    /**
     * Returned exactly as stored; nothing here parses it into a number or time.
     */
    override fun takeMediaTableAddTime(): String? {
        return mediaTableAddTime
    }
}
