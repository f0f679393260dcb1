/*
 * Makes the extra images sent with a photo upload and passes them to the NAS. ImageUtils reads a
 * source either through the ContentResolver or as a plain file, and decodes it twice: size first,
 * then subsampled pixels. It then scales and compresses the image into an in-memory stream,
 * returned with its label. The two CloudUploader extensions fill in the leading "close" and act
 * arguments, turn a null backup into false and pass the rest through in order. Their parameter
 * orders differ, so callers must match each one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.InputStream

// The thumbnail upload of a photo (UploadCoroutine's StrategyBase/BackupStrategyBase.upload): the
// image helpers that make its thumbnails and sample, the request body of a part, and the two
// thumbnail calls of CloudUploader with their fixed header and act values.

/** A multipart body over a stream of known length (the file and thumbnail parts). */
typealias RequestBodyWrapper = StreamRequestBody

/**
 * The images an upload sends besides the file: thumbnails ("256", "1080": the shorter side scaled
 * to that size) and, for photos from iOS devices, a JPEG sample ("raw", at most 2048 on the longer
 * side); each comes back as its label and its bytes.
 */
object ImageUtils {
    /** File endings of the iOS image formats (HEIF), which the NAS gets a JPEG sample of. */
    @JvmField
    val iosExtensions: List<String> = listOf(".heic", ".heif")

    /** The EXIF orientation of the image (ExifInterface.ORIENTATION_NORMAL when it has none). */
    fun getOrientation(context: Context, path: String): Int = try {
        // Any failure to open or parse, such as a missing file, yields the normal orientation
        // instead of failing the upload.
        open(context, path).use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_NORMAL
    }

    /** A thumbnail whose shorter side is [size], PNG for PNG sources and JPEG otherwise. */
    fun createThumbnail(context: Context, path: String, isPng: Boolean, size: Int): Pair<String, ByteArrayOutputStream> {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, path).use { BitmapFactory.decodeStream(it, null, bounds) }
        // sample is the largest power of two that keeps the shorter side at or above size after
        // subsampling. For 4000x3000 and size 256, 3000/8 = 375 passes and 3000/16 = 187 fails, so
        // sample is 8.
        var sample = 1
        while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) {
            sample *= 2
        }
        // The source is reopened because the bounds pass consumed its stream; a null bitmap from
        // undecodable data becomes an exception.
        val decoded = open(context, path).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IllegalStateException("cannot decode $path")
        // The shorter side is brought exactly to size: the 500x375 decode scales by 256/375 to
        // 341x256. When the shorter side is already below size, scale exceeds 1 and the image is
        // enlarged.
        val scale = size.toFloat() / minOf(decoded.width, decoded.height)
        val thumbnail = Bitmap.createScaledBitmap(decoded, Math.round(decoded.width * scale), Math.round(decoded.height * scale), true)
        val bytes = ByteArrayOutputStream()
        thumbnail.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, bytes)
        // createScaledBitmap may return decoded itself, so the thumbnail is recycled separately
        // only when it is a different bitmap. Both are recycled only after compress has written
        // the bytes.
        if (thumbnail !== decoded) thumbnail.recycle()
        decoded.recycle()
        return size.toString() to bytes
    }

    /** A JPEG sample of the decoded image, at most 2048 pixels on its longer side. */
    fun createSample(bitmap: Bitmap): Pair<String, ByteArrayOutputStream> {
        // 4032x3024 scales by 2048/4032 to 2048x1536; a 1920x1080 bitmap is compressed as it is,
        // and the caller's bitmap is never recycled here.
        val longer = maxOf(bitmap.width, bitmap.height)
        val sample = if (longer > 2048) {
            val scale = 2048f / longer
            Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.width * scale), Math.round(bitmap.height * scale), true)
        } else {
            bitmap
        }
        val bytes = ByteArrayOutputStream()
        sample.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        if (sample !== bitmap) sample.recycle()
        return "raw" to bytes
    }

    private fun open(context: Context, path: String): InputStream =
        if (path.startsWith("content://") || path.startsWith("file://")) {
            context.contentResolver.openInputStream(Uri.parse(path)) ?: throw IllegalStateException("cannot open $path")
        } else {
            java.io.FileInputStream(path)
        }
}

/** act=autoUploadFileThumbnail: a file with its info part and thumbnails into the automatic backup. */
suspend fun CloudUploader.requestAutoUploadFileThumbnail(
    sid: String?,
    fileName: String?,
    fileUuid: String?,
    deviceName: String?,
    device: String?,
    backup: Boolean?,
    firstPart: MultipartBody.Part?,
    secondPart: MultipartBody.Part?,
    thirdPart: MultipartBody.Part?,
    fourthPart: MultipartBody.Part?,
    fifthPart: MultipartBody.Part?,
): Response<ResponseBody> = postAutoUploadFileThumbnail(
    "close", "autoUploadFileThumbnail", sid, fileName, fileUuid, deviceName, device, backup ?: false,
    firstPart, secondPart, thirdPart, fourthPart, fifthPart,
)

/** act=uploadFileThumbnail: the same into a folder, never overwriting a file already there. */
suspend fun CloudUploader.requestUploadFileThumbnail(
    sid: String?,
    folderId: String?,
    fileName: String?,
    deviceName: String?,
    device: String?,
    fileUuid: String?,
    backup: Boolean?,
    firstPart: MultipartBody.Part?,
    secondPart: MultipartBody.Part?,
    thirdPart: MultipartBody.Part?,
    fourthPart: MultipartBody.Part?,
    fifthPart: MultipartBody.Part?,
): Response<ResponseBody> = postUploadFileThumbnail(
    "close", "uploadFileThumbnail", sid, folderId, "false", fileName, deviceName, device, fileUuid, backup ?: false,
    firstPart, secondPart, thirdPart, fourthPart, fifthPart,
)
