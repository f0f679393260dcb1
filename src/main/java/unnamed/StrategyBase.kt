/*
 * Uploads a task's file to the NAS through a PhotoUploadApi that is built on each call from the
 * login's address and a caller-supplied HTTP client. getResponse opens and checks the file, then
 * gathers the device id, device name and a unique key. It passes all of these to upload, which
 * streams the descriptor as multipart form data to the auto-upload endpoint or the general one,
 * depending on cloud type. Subclasses decide how a finished result is handled and how long to wait
 * before a retry.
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

abstract class StrategyBase {
    /**
     * Open the file stream and upload the file to the url of the login information.
     * Also checks that the file exists and is not empty.
     */
    open suspend fun getResponse(
        context: Context,
        loginInformation: LoginInformation,
        clientOptions: okhttp3.OkHttpClient,
        taskEntity: TaskEntity
    ): Response<UploadResult> {
        // A missing path and a descriptor that fails to open both throw FileNotFoundException
        // before any client is built.
        val filePath = taskEntity.takePath() ?: throw FileNotFoundException()
        val fd = FileUtils.openFileDescriptor(context, filePath) ?: throw FileNotFoundException()
        // The descriptor stays open for the whole upload and is closed by use when the block
        // returns or throws.
        return fd.use {
            // These values are combined with + into the string that upload receives as uniqueKey.
            val parentPath = taskEntity.takeMediaTableAddTime() +
                    taskEntity.takeAccessTime() + taskEntity.takeUid()
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val deviceName = Settings.Global.getString(
                context.contentResolver,
                Settings.Global.DEVICE_NAME
            ) ?: Build.MODEL
            // A length of -1, the unknown-length value of AssetFileDescriptor, fails this check
            // just as an empty file does.
            if (fd.length <= 0) {
                // Throw error if the file size is zero.
                throw VelvezaConnectionException(9300, "file size can not be zero")
            }
            // The service is created only after the size check passes, and each call binds its own
            // instance to ipUrl and clientOptions.
            val photoUploadApi = ApiServiceFactory.create(
                loginInformation.information.ipUrl,
                PhotoUploadApi::class.java,
                clientOptions
            )
            // Servers older than 3.2.2.r000, and file names that need no scoped upload, take the
            // plain call; both branches call upload with the same arguments.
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
     * Handle the upload result.
     */
    abstract suspend fun processResult(result: TaskResult): Int

    /**
     * Get the relative NAS app name.
     */
    open fun relativeNasAppName(): String = "photogallery"

    /**
     * Retry time.
     */
    abstract fun retryDelayTime(): Long

    companion object {
        const val THUMBNAIL_RAW = "raw"
        const val THUMBNAIL_256 = "256"
        const val THUMBNAIL_1080 = "1080"
    }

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
        // The form field name and the file name are both the task's file name; the content length
        // comes from fd.length, not from the size stored in the task.
        val fileBody = MultipartParts.formData(
            taskEntity.takeFileName().toString(),
            taskEntity.takeFileName(),
            StreamRequestBody(
                MediaTypes.parse("multipart/form-data"),
                fd.createInputStream(),
                fd.length
            )
        )
        // Exact "AiFoto" goes to the auto-upload endpoint, with no destination path and no
        // background flag; every other cloud type uses the general endpoint with the task's target
        // path.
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
}
