package com.velveza.library.asustorfileaccess.kt.database.entity

/**
 * Holds one backup task's record behind the TaskEntity interface, each take method returning one
 * property unchanged. As a data class, equals, hashCode and copy cover all eighteen constructor
 * properties, and because they are vars, changing one after storing the object in a hash-based
 * collection changes its hash.
 */
data class BackupTaskEntity(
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
    var mediaTableAddTime: String? = null,
) : TaskEntity {

    /**
     * Every property except uId is a nullable String defaulting to null, so these methods return
     * null for any field never set.
     */
    override fun takeAccessTime(): String? {
        return accessTime
    }

    override fun takeAccount(): String? {
        return account
    }

    override fun takeCloudType(): String? {
        return cloudType
    }

    override fun takeErrorCode(): String? {
        return errorCode
    }

    override fun takeFileInfo(): String? {
        return fileInfo
    }

    override fun takeFileModifyTime(): String? {
        return fileModifyTime
    }

    override fun takeFileName(): String? {
        return fileName
    }

    /**
     * The size is returned as the stored text; no conversion to a number happens here.
     */
    override fun takeFileSize(): String? {
        return fileSize
    }

    override fun takeFileType(): String? {
        return fileType
    }

    override fun takeHostId(): String? {
        return hostId
    }

    override fun takeMediaTableAddTime(): String? {
        return mediaTableAddTime
    }

    override fun takeOverwrite(): String? {
        return overwrite
    }

    override fun takePath(): String? {
        return path
    }

    override fun takeServerName(): String? {
        return serverName
    }

    override fun takeStatus(): String? {
        return status
    }

    override fun takeTargetPath(): String? {
        return targetPath
    }

    // The bytes uploaded so far count as the transferred total.
    override fun takeTotalTransferred(): String? {
        return uploadLength
    }

    /**
     * This is the only non-null result; a record built without a uId reports 0.
     */
    override fun takeUid(): Long {
        return uId
    }
}
