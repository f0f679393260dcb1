/*
 * Uploads the file a task points at to the NAS as a retryable task, using login settings fixed for
 * a background backup process. getResponse opens the file, collects the device id, device name and
 * a unique key, and rejects empty files. It then calls upload, which streams the descriptor as a
 * multipart body to one of two PhotoUploadApi endpoints, chosen by the task's cloud type.
 * Subclasses supply the background flag for AiFoto uploads and may change which pending tasks the
 * strategy runs.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.Build
import android.provider.Settings

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.login.LoginInformation
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

import java.io.FileNotFoundException
import retrofit2.Response
import kotlinx.coroutines.coroutineScope

abstract class BackupStrategyBase: RetryableTask<PhotoUploadApi>() {

    /**
     * A missing path and a descriptor that cannot be opened both end as FileNotFoundException
     * before any request is built.
     */
    @Throws(VelvezaConnectionException::class, FileNotFoundException::class)
    override suspend fun getResponse(
        context: Context,
        loginInformation: LoginInformation,
        photoUploadApi: PhotoUploadApi,
        taskEntity: TaskEntity
    ): Any? {
        val filePath = taskEntity.takePath() ?: throw FileNotFoundException()
        val fd = FileUtils.openFileDescriptor(context, filePath) ?: throw FileNotFoundException()
        // use closes the descriptor when the block returns or throws, including when the length
        // check below fails.
        return fd.use {
            // The three task values are combined with + into the string passed to upload as
            // uniqueKey.
            val parentPath = taskEntity.takeMediaTableAddTime() +
                    taskEntity.takeAccessTime() + taskEntity.takeUid()
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // When DEVICE_NAME is not set in global settings, the build model is sent instead.
            val deviceName = Settings.Global.getString(
                context.contentResolver,
                Settings.Global.DEVICE_NAME
            ) ?: Build.MODEL
            // AssetFileDescriptor reports an unknown length as -1, so such a descriptor is
            // rejected here with the same code as an empty file.
            if (fd.length <= 0) {
                // Throw error if the file size is zero.
                throw VelvezaConnectionException(9300, "file size can not be zero")
            }
            // The plain call runs when the server app version is below 3.2.2.r000 or the file name
            // needs no scoped upload; both branches pass the same arguments and return upload's
            // response.
            if (HostUtils.isVersionAtLeast(loginInformation.information.appVersion, "3.2.2.r000").not()
                || FileUtils.requiresScopedUpload(taskEntity.takeFileName()).not()) {
                upload(
                    fd,
                    taskEntity,
                    loginInformation.information,
                    photoUploadApi,
                    deviceName,
                    androidId,
                    parentPath
                )
            } else {
                // Version check passed and the file needs it: upload within a coroutine scope.
                coroutineScope {
                    upload(
                        fd,
                        taskEntity,
                        loginInformation.information,
                        photoUploadApi,
                        deviceName,
                        androidId,
                        parentPath
                    )
                }
            }
        }
    }

    /**
     * Get the login strategy.
     */
    override fun getLoginStrategy(context: Context): LoginStrategy {
        // An empty manual uid is stored as null rather than as an empty string.
        val manualUid = HostUtils.getManualUid(context).takeIf { it.isNotEmpty() }
        // Each call builds a new LoginStrategy, so no instance is shared between calls.
        val strategy = LoginStrategy()
        strategy.isMain = false
        strategy.managerUserId = manualUid
        strategy.ignoreUnsupportedVersion = false
        strategy.maxRetryCount = 4
        strategy.isBackupProcess = true
        strategy.rootKey = 4
        strategy.showV2Indicator = false
        strategy.v2Path = null
        return strategy
    }

    /**
     * Value passed as the background flag of AiFoto uploads.
     */
    abstract fun isBackupStrategy(): Boolean

    /**
     * Which pending tasks the coordinator runs with this strategy: 1 the automatic backup of the
     * camera folders, 2 the backups the user started, 3 an immediate restore.
     */
    open fun getBackupStrategyType(): Int = 1

    /**
     * The caller keeps ownership of fd and closes it after this returns.
     */
    suspend fun upload(
        fd: AssetFileDescriptor,
        taskEntity: TaskEntity,
        loginInfo: NasLoginInfoEntity,
        photoUploadApi: PhotoUploadApi,
        deviceName: String,
        androidId: String,
        uniqueKey: String
    ): Response<UploadResult> {
        // The form field name and the file name are both the task's file name; the body streams
        // from the descriptor with fd.length as its length, while fileSize sends the size stored
        // in the task.
        val fileBody = MultipartParts.formData(
            taskEntity.takeFileName().toString(),
            taskEntity.takeFileName(),
            StreamRequestBody(
                MediaTypes.parse("multipart/form-data"),
                fd.createInputStream(),
                fd.length
            )
        )
        // Only the exact cloud type "AiFoto" uses the auto-upload endpoint, which takes no
        // destination path and sends isBackupStrategy as the background flag; any other value goes
        // to the general endpoint with the task's target path.
        val response = when (taskEntity.takeCloudType()) {
            "AiFoto" -> {
                photoUploadApi.requestAutoUploadFile(
                    sid = loginInfo.sid,
                    fileName = taskEntity.takeFileName(),
                    timestamp = taskEntity.takeFileModifyTime(),
                    fileSize = taskEntity.takeFileSize(),
                    androidId = androidId,
                    uniqueKey = uniqueKey,
                    deviceName = deviceName,
                    inBackground = isBackupStrategy(),
                    fileBody = fileBody
                )
            }
            else -> {
                photoUploadApi.requestUploadFile(
                    sid = loginInfo.sid,
                    destinationPath = taskEntity.takeTargetPath(),
                    fileName = taskEntity.takeFileName(),
                    timestamp = taskEntity.takeFileModifyTime(),
                    fileSize = taskEntity.takeFileSize(),
                    androidId = androidId,
                    uniqueKey = uniqueKey,
                    deviceName = deviceName,
                    fileBody = fileBody
                )
            }
        }
        return response
    }

    companion object {
        const val THUMBNAIL_RAW = "raw"
        const val THUMBNAIL_256 = "256"
        const val THUMBNAIL_1080 = "1080"
    }

}
