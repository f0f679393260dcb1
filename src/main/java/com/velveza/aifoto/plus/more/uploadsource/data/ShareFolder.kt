/*
 * Holds one folder or file entry whose properties map to snake_case JSON keys through Gson's
 * SerializedName, and exposes it to shared display code through DisplayItem. Every property has a
 * default and is a var, so an instance can be built with no arguments and filled in afterwards.
 */
package com.velveza.aifoto.plus.more.uploadsource.data

import unnamed.DisplayItem
import com.google.gson.annotations.SerializedName

/**
 * Several flags are typed Int rather than Boolean, and hasSubFolder treats only the value 1 as
 * set, so the default -1 counts as not set.
 */
data class ShareFolder(
    @SerializedName("access_permission")
    var accessPermission: Int = -1,
    @SerializedName("access_time")
    var accessTime: String = "",
    @SerializedName("access_time_second")
    var accessTimeSecond: Int = -1,
    @SerializedName("alias")
    var alias: String = "",
    @SerializedName("change_time")
    var changeTime: String = "",
    @SerializedName("change_time_second")
    var changeTimeSecond: Int = -1,
    @SerializedName("enabled_acl")
    var enabledAcl: Boolean = false,
    @SerializedName("exist_subdir")
    var existSubdir: Int = -1,
    @SerializedName("extension_type")
    var extensionType: String = "",
    @SerializedName("file_path")
    var filePath: String = "",
    @SerializedName("file_path_hex")
    var filePathHex: String = "",
    @SerializedName("file_permission")
    var filePermission: String = "",
    @SerializedName("file_size")
    var fileSize: Int = -1,
    @SerializedName("file_system")
    var fileSystem: String = "",
    @SerializedName("filename")
    var filename: String = "",
    @SerializedName("filename_hex")
    var filenameHex: String = "",
    @SerializedName("group")
    var group: String = "",
    @SerializedName("is_cifs_drive_root")
    var isCifsDriveRoot: Boolean = false,
    @SerializedName("is_dir")
    var isDir: Int = -1,
    @SerializedName("is_under_cifs_drive")
    var isUnderCifsDrive: Boolean = false,
    @SerializedName("is_under_encrypted_share")
    var isUnderEncryptedShare: Int = -1,
    @SerializedName("is_under_external_device")
    var isUnderExternalDevice: Int = -1,
    @SerializedName("is_under_myarchive")
    var isUnderMyArchive: Int = -1,
    @SerializedName("item_type")
    var itemType: Int = -1,
    @SerializedName("modify_time")
    var modifyTime: String = "",
    @SerializedName("modify_time_second")
    var modifyTimeSecond: Int = -1,
    @SerializedName("owner")
    var owner: String = "",
    @SerializedName("recycled")
    var recycled: Boolean = false,
    @SerializedName("share_folder_type")
    var shareFolderType: String = "",
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("volume")
    var volume: Int = -1
) : DisplayItem {

    // Satisfies DisplayItem by returning filename as is, so an entry without a filename shows an
    // empty string.
    override val displayName: String
        get() = filename

    // Both checks must pass: isDir = 1 and existSubdir = 0 gives false, and any value other than
    // 1, including the default -1, also gives false.
    fun hasSubFolder(): Boolean {
        return isDir == 1 && existSubdir == 1
    }
}
