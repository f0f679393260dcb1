/*
 * Holds the backup settings as a Gson-serializable data class whose properties are plain JVM
 * fields under fixed JSON names. The serverInfo and targetNas defaults are computed from AppConfig
 * each time an instance is built without them. When the app is not configured, both defaults
 * become empty strings.
 */
package com.velveza.aifoto.plus.backup.data

import android.os.Environment

import com.google.gson.annotations.SerializedName as JsonName
import unnamed.AppConfig
import unnamed.getNasName
import com.google.gson.annotations.SerializedName
import unnamed.RoomBuilderFactory

data class BackupData (
    @JvmField
    @field:JsonName("isBackupTurnOn")
    var isBackupTurnOn: Boolean = false,

    @JvmField
    @field:JsonName("isWifiOnly")
    var isWifiOnly: Boolean = false,

    @JvmField
    @field:JsonName("isOnlyWhenCharging")
    var isOnlyWhenCharging: Boolean = false,

    @JvmField
    @field:JsonName("isPhotoOnly")
    var isPhotoOnly: Boolean = false,

    @JvmField
    @field:JsonName("serverInfo")
    var serverInfo: String = run {
        /**
         * This default is evaluated on each construction that omits it. It reflects the
         * configuration at that moment and is built from the server address, "/" and the user
         * name.
         */
        val isConfiguredSuccess = AppConfig.getInstance().isConfigured()
        if (!isConfiguredSuccess) {
            ""
        } else {
            RoomBuilderFactory.concat(
                AppConfig.getInstance().getServerAddress(),
                "/",
                AppConfig.getInstance().getUserName()
            )
        }
    },

    @JvmField
    @field:JsonName("backupRule")
    var backupRule: String = "new",

    @JvmField
    @field:JsonName("targetNas")
    var targetNas: String = run {
        // This uses the same configured check as serverInfo, but joins the NAS name and the user
        // name with " , ".
        val isConfiguredSuccess = AppConfig.getInstance().isConfigured()
        if (!isConfiguredSuccess) {
            ""
        } else {
            RoomBuilderFactory.concat(
                AppConfig.getInstance().getNasName(),
                " , ",
                AppConfig.getInstance().getUserName()
            )
        }
    },

    @JvmField
    @field:JsonName("backupSource")
    var backupSource: MutableSet<String> = hashSetOf(
        "${Environment.DIRECTORY_DCIM}&external_primary",
    )
)
