/*
 * Stateless helpers that Java calls statically. openFileDescriptor gives a read-only descriptor
 * for a path or a content uri, requiresScopedUpload checks the MIME type of the extension, and the
 * last two helpers turn parameter maps into a cache key and an address.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import java.io.File

/**
 * File helpers of the transfers: opening a phone file (a path or a content:// address) for upload,
 * and building NAS download addresses and their cache keys.
 */
object FileUtils {
    /**
     * Opens the file for reading; null when it does not exist or cannot be opened.
     */
    @JvmStatic
    fun openFileDescriptor(context: Context, path: String): AssetFileDescriptor? {
        // Any exception, such as a denied or missing content entry, becomes null.
        return try {
            if (path.startsWith("content://")) {
                context.contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")
            } else {
                val file = File(path)
                if (!file.exists()) {
                    null
                } else {
                    // Start 0 and the file's length at open time make the descriptor cover the
                    // whole file.
                    AssetFileDescriptor(
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
                        0,
                        file.length()
                    )
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True for the files that are uploaded inside their own coroutine scope: videos, whose
     * uploads run long.
     */
    @JvmStatic
    fun requiresScopedUpload(fileName: String?): Boolean {
        if (fileName.isNullOrEmpty()) return false
        // The extension is lowercased, so "clip.MP4" looks up "mp4"; a name without a dot gets no
        // extension and therefore false.
        val extension = fileName.substringAfterLast('.', "").lowercase()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return false
        return mimeType.startsWith("video/")
    }

    /**
     * Cache key of a NAS file: its request parameters in name order, then the extra values
     * (orientation, modify time), so a changed file gets a new key.
     */
    @JvmStatic
    fun generateCacheKeyWithParams(params: Map<*, *>?, extras: List<*>?): String {
        val builder = StringBuilder()
        // Sorting by the key's text makes the cache key independent of map order; for example,
        // {sid=x, id=7} with extras [90, 5] gives "id=7&sid=x&90&5".
        params?.entries
            ?.sortedBy { it.key.toString() }
            ?.forEach { builder.append(it.key).append('=').append(it.value).append('&') }
        extras?.forEach { builder.append(it).append('&') }
        // Drops the '&' after the last part; null or empty inputs give an empty key.
        if (builder.isNotEmpty()) builder.setLength(builder.length - 1)
        return builder.toString()
    }

    /**
     * The address of a CGI of the NAS with its query parameters, e.g.
     * http://host:8000/apps/photogallery/download_photogallery.cgi?sid=...&id=...
     */
    @JvmStatic
    fun buildUrl(baseUrl: String?, path: String, params: Map<*, *>?): String {
        // Trimming both sides leaves exactly one '/' between base and path, and a null base gives
        // an address that starts with '/'.
        val base = (baseUrl ?: "").trimEnd('/')
        val builder = StringBuilder(base).append('/').append(path.trimStart('/'))
        if (!params.isNullOrEmpty()) {
            builder.append('?')
            // Pairs follow the map's iteration order, and each key and value is written with
            // toString.
            builder.append(params.entries.joinToString("&") { "${it.key}=${it.value}" })
        }
        return builder.toString()
    }
}
