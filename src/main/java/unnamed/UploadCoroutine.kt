/*
 * Uploads one image to the NAS together with generated preview images. There are two variants, one
 * for StrategyBase and one for BackupStrategyBase, and they share the same body. Each variant
 * decodes the local file through Glide, records the original's size, dimensions and orientation in
 * a JSON list, and then runs thumbnail and sample jobs in parallel inside a supervisorScope. Each
 * result becomes its own multipart part and JSON entry, and an "info" part carries the count and
 * the list. The task's cloud type chooses the uploader call, and any exception drops to the
 * shorter upload overload.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.bumptech.glide.Glide
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A failing job inside supervisorScope does not cancel the scope. Its exception still comes out of
 * awaitAll below and lands in the catch.
 */
suspend fun StrategyBase.upload(
    context: Context,
    descriptor: AssetFileDescriptor,
    task: TaskEntity,
    loginInfo: NasLoginInfoEntity,
    uploader: CloudUploader,
    destPath: String,
    remoteName: String,
    localFileName: String,
    srcPath: String
): ApiResponse = supervisorScope {
    try {
        // A null file name counts as not PNG. The match ignores case, so "IMG.PNG" counts too.
        // This flag decides both the format passed to createThumbnail and the .png/.jpg part names
        // below.
        val isPng = task.takeFileName()?.let { it.endsWith(".png", true) } ?: false
        // This is true when the name ends with any entry of ImageUtils.iosExtensions, ignoring
        // case. Only then is the extra sample job started.
        val isIos = ImageUtils.iosExtensions.any { extension ->
            task.takeFileName()?.let { it.endsWith(extension, true) } ?: false
        }

        // Counts the files described in the info part: 1 for the original, plus one for each
        // generated image that comes back with a known label.
        var fileCount = 1
        val jsonFiles = JSONArray()
        // submit() with no size asks for the original dimensions, and DiskCacheStrategy.NONE keeps
        // this decode out of the disk cache. get() blocks the calling thread until decoding ends
        // and throws on failure, which sends the whole call to the fallback.
        val glideFuture = Glide.with(context.applicationContext).asBitmap().load(localFileName).dontTransform().diskCacheStrategy(DiskCacheStrategy.NONE).submit()
        val sourceBitmap = glideFuture.get() as Bitmap
        val width = sourceBitmap.width
        val height = sourceBitmap.height
        // The shorter side decides which thumbnails are made. For 4000x3000 it is 3000, so both
        // jobs start. For 1000x800 it is 800, so only the 256 job starts. For 300x200 neither
        // starts.
        val minSide = minOf(width, height)
        val orientation = ImageUtils.getOrientation(context, localFileName)
        // The original's entry is always first in the list, ahead of every generated image.
        jsonFiles.put(
            JSONObject()
                .put("name", task.takeFileName())
                .put("mtime", task.takeFileModifyTime())
                .put("size", descriptor.length)
                .put("width", width)
                .put("height", height)
                .put("orientation", orientation)
        )

        // The original's body wraps the descriptor's input stream, with descriptor.length as its
        // length. The file name is used as both the form field name and the file name.
        val fileMultipart = MultipartBody.Part.createFormData(
            task.takeFileName().toString(),
            task.takeFileName(),
            RequestBodyWrapper(
                "multipart/form-data".toMediaTypeOrNull(),
                descriptor.createInputStream(),
                descriptor.length
            )
        )

        // Each job yields a label and the encoded bytes. The label, not the job's position in the
        // list, decides which part a result fills.
        val deferreds = mutableListOf<Deferred<Pair<String, java.io.ByteArrayOutputStream>>>()

        // Thumbnails are only generated when the image is larger than the target size
        if (minSide > 358) {
            deferreds.add(async {
                ImageUtils.createThumbnail(context, localFileName, isPng, 256)
            })
        }
        if (minSide > 1512) {
            deferreds.add(async {
                ImageUtils.createThumbnail(context, localFileName, isPng, 1080)
            })
        }
        // The sample is built from the already decoded sourceBitmap, so that bitmap must stay
        // valid until awaitAll returns. It is only cleared after that.
        if (isIos) {
            deferreds.add(async {
                ImageUtils.createSample(sourceBitmap)
            })
        }

        // Each of these stays null when its job was not started, and the uploader then receives
        // null in that slot.
        var part256: MultipartBody.Part? = null
        var part1080: MultipartBody.Part? = null
        var part2048: MultipartBody.Part? = null

        // awaitAll returns results in the order the jobs were added, so after the original the
        // entries follow 256, 1080, sample. It throws the first job failure. A label other than
        // the three below adds nothing. For example, a 4000x3000 file whose name matches
        // iosExtensions ends with fileCount 4.
        deferreds.awaitAll().forEach { (label, bytes) ->
            when (label) {
                "256" -> {
                    // This name agrees with the isPng flag that was passed to createThumbnail for
                    // this job.
                    val name = if (isPng) "256.png" else "256.jpg"
                    // size is the byte count of the encoded thumbnail, the same figure given as
                    // the part's body length.
                    jsonFiles.put(JSONObject().put("name", name).put("size", bytes.size()))
                    fileCount += 1
                    part256 = MultipartBody.Part.createFormData(
                        name,
                        name,
                        RequestBodyWrapper("multipart/form-data".toMediaTypeOrNull(), bytes.toByteArray().inputStream(), bytes.size().toLong())
                    )
                }
                "1080" -> {
                    val name = if (isPng) "1080.png" else "1080.jpg"
                    jsonFiles.put(JSONObject().put("name", name).put("size", bytes.size()))
                    fileCount += 1
                    part1080 = MultipartBody.Part.createFormData(
                        name,
                        name,
                        RequestBodyWrapper("multipart/form-data".toMediaTypeOrNull(), bytes.toByteArray().inputStream(), bytes.size().toLong())
                    )
                }
                "raw" -> {
                    // The "raw" result is always named sample.jpg, whatever isPng says, and it
                    // fills the part2048 slot.
                    jsonFiles.put(JSONObject().put("name", "sample.jpg").put("size", bytes.size()))
                    fileCount += 1
                    part2048 = MultipartBody.Part.createFormData(
                        "sample.jpg",
                        "sample.jpg",
                        RequestBodyWrapper("multipart/form-data".toMediaTypeOrNull(), bytes.toByteArray().inputStream(), bytes.size().toLong())
                    )
                }
            }
        }

        // The Glide request is released only here, after every job, including the sample that
        // reads sourceBitmap, has finished.
        Glide.with(context.applicationContext).clear(glideFuture)

        val infoJson = JSONObject()
        // number matches the count of entries in file, because each branch above adds one to both.
        infoJson.put("number", fileCount)
        infoJson.put("file", jsonFiles)

        // With no file name and no media type, the info part goes as a plain form field holding
        // the JSON text.
        val jsonResponse = MultipartBody.Part.createFormData(
            "info",
            null,
            infoJson.toString().toRequestBody(null)
        )

        val cloudType = task.takeCloudType()
        // For AiFoto the target path is not sent. Other cloud types also send takeTargetPath(),
        // and pass destPath after srcPath rather than before remoteName. In this variant the slot
        // after the paths is null in both calls.
        if (cloudType != null && cloudType == "AiFoto") {
            uploader.requestAutoUploadFileThumbnail(
                loginInfo.sid,
                task.takeFileName(),
                destPath,
                remoteName,
                srcPath,
                null,
                jsonResponse,
                fileMultipart,
                part256,
                part1080,
                part2048
            )
        } else {
            uploader.requestUploadFileThumbnail(
                loginInfo.sid,
                task.takeTargetPath(),
                task.takeFileName(),
                remoteName,
                srcPath,
                destPath,
                null,
                jsonResponse,
                fileMultipart,
                part256,
                part1080,
                part2048
            )
        }
    } catch (e: Exception) {
        // Fall back to a plain upload without thumbnails
        upload(descriptor, task, loginInfo, uploader, remoteName, srcPath, destPath)
    }
}

/**
 * This runs the same steps as the StrategyBase variant. The only difference is that the uploader
 * receives isBackupStrategy() where that variant passes null.
 */
suspend fun BackupStrategyBase.upload(
    context: Context,
    descriptor: AssetFileDescriptor,
    task: TaskEntity,
    loginInfo: NasLoginInfoEntity,
    uploader: CloudUploader,
    destPath: String,
    remoteName: String,
    localFileName: String,
    srcPath: String
): ApiResponse = supervisorScope {
    try {
        val isPng = task.takeFileName()?.let { it.endsWith(".png", true) } ?: false
        val isIos = ImageUtils.iosExtensions.any { extension ->
            task.takeFileName()?.let { it.endsWith(extension, true) } ?: false
        }

        var fileCount = 1
        val jsonFiles = JSONArray()
        // get() blocks until decoding ends, and a decode failure throws into the fallback just as
        // in the StrategyBase variant.
        val glideFuture = Glide.with(context.applicationContext).asBitmap().load(localFileName).dontTransform().diskCacheStrategy(DiskCacheStrategy.NONE).submit()
        val sourceBitmap = glideFuture.get() as Bitmap
        val width = sourceBitmap.width
        val height = sourceBitmap.height
        // The same thresholds apply here: the 256 job needs a shorter side above 358, and the 1080
        // job needs one above 1512.
        val minSide = minOf(width, height)
        val orientation = ImageUtils.getOrientation(context, localFileName)
        jsonFiles.put(
            JSONObject()
                .put("name", task.takeFileName())
                .put("mtime", task.takeFileModifyTime())
                .put("size", descriptor.length)
                .put("width", width)
                .put("height", height)
                .put("orientation", orientation)
        )

        val fileMultipart = MultipartBody.Part.createFormData(
            task.takeFileName().toString(),
            task.takeFileName(),
            RequestBodyWrapper(
                "multipart/form-data".toMediaTypeOrNull(),
                descriptor.createInputStream(),
                descriptor.length
            )
        )

        val deferreds = mutableListOf<Deferred<Pair<String, java.io.ByteArrayOutputStream>>>()

        // Thumbnails are only generated when the image is larger than the target size
        if (minSide > 358) {
            deferreds.add(async {
                ImageUtils.createThumbnail(context, localFileName, isPng, 256)
            })
        }
        if (minSide > 1512) {
            deferreds.add(async {
                ImageUtils.createThumbnail(context, localFileName, isPng, 1080)
            })
        }
        if (isIos) {
            // This job reuses the decoded bitmap, so it must finish before the Glide request is
            // cleared further down.
            deferreds.add(async {
                ImageUtils.createSample(sourceBitmap)
            })
        }

        var part256: MultipartBody.Part? = null
        var part1080: MultipartBody.Part? = null
        var part2048: MultipartBody.Part? = null

        // Results arrive in the order the jobs were added. The first failure throws into the
        // catch, and the parts already built are dropped.
        deferreds.awaitAll().forEach { (label, bytes) ->
            when (label) {
                "256" -> {
                    val name = if (isPng) "256.png" else "256.jpg"
                    jsonFiles.put(JSONObject().put("name", name).put("size", bytes.size()))
                    fileCount += 1
                    part256 = MultipartBody.Part.createFormData(
                        name,
                        name,
                        RequestBodyWrapper("multipart/form-data".toMediaTypeOrNull(), bytes.toByteArray().inputStream(), bytes.size().toLong())
                    )
                }
                "1080" -> {
                    val name = if (isPng) "1080.png" else "1080.jpg"
                    jsonFiles.put(JSONObject().put("name", name).put("size", bytes.size()))
                    fileCount += 1
                    part1080 = MultipartBody.Part.createFormData(
                        name,
                        name,
                        RequestBodyWrapper("multipart/form-data".toMediaTypeOrNull(), bytes.toByteArray().inputStream(), bytes.size().toLong())
                    )
                }
                "raw" -> {
                    jsonFiles.put(JSONObject().put("name", "sample.jpg").put("size", bytes.size()))
                    fileCount += 1
                    part2048 = MultipartBody.Part.createFormData(
                        "sample.jpg",
                        "sample.jpg",
                        RequestBodyWrapper("multipart/form-data".toMediaTypeOrNull(), bytes.toByteArray().inputStream(), bytes.size().toLong())
                    )
                }
            }
        }

        // Clearing happens only after awaitAll, because the sample job may still be reading
        // sourceBitmap until then.
        Glide.with(context.applicationContext).clear(glideFuture)

        val infoJson = JSONObject()
        infoJson.put("number", fileCount)
        infoJson.put("file", jsonFiles)

        val jsonResponse = MultipartBody.Part.createFormData(
            "info",
            null,
            infoJson.toString().toRequestBody(null)
        )

        val cloudType = task.takeCloudType()
        // This is read once and passed to whichever request is chosen, in the slot the
        // StrategyBase variant leaves null.
        val isBackup = isBackupStrategy()
        if (cloudType != null && cloudType == "AiFoto") {
            uploader.requestAutoUploadFileThumbnail(
                loginInfo.sid,
                task.takeFileName(),
                destPath,
                remoteName,
                srcPath,
                isBackup,
                jsonResponse,
                fileMultipart,
                part256,
                part1080,
                part2048
            )
        } else {
            // Argument order differs from the AiFoto call: the target path comes first, and
            // destPath follows srcPath.
            uploader.requestUploadFileThumbnail(
                loginInfo.sid,
                task.takeTargetPath(),
                task.takeFileName(),
                remoteName,
                srcPath,
                destPath,
                isBackup,
                jsonResponse,
                fileMultipart,
                part256,
                part1080,
                part2048
            )
        }
    } catch (e: Exception) {
        // Fall back to a plain upload without thumbnails
        upload(descriptor, task, loginInfo, uploader, remoteName, srcPath, destPath)
    }
}
