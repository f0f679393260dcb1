/*
 * Streams the body to disk inside the coroutine. The directory is ensured first, and the copy runs
 * inside use, so the file stream is closed on success and on failure. Only a complete copy reaches
 * loadFromFile.
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * An image answer of a face cover fetch (ImageFileLoader.onResponse): the body is copied to the
 * loader's cache file and handed to Glide from there (MultiRoleHandler 8's loadFromFile). When
 * the cache file cannot be made, the body's own stream is handed over (code 9009 with a stream);
 * a copy that fails half way is reported as 9002 (the body could not be read) and its partial file
 * removed. [kind] is the lambda's slot number (8), kept as the loader passes it.
 */
class BodyTask(
    private val loader: ImageFileLoader,
    private val body: ResponseBody,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val input = body.byteStream()
        // The stream is stored on the loader before anything can fail, so the loader holds it in
        // the 9009 case too.
        loader.bodyStream = input
        val file = loader.coverCacheFile()
        val dir = file.parentFile
        // An existing directory, or one that mkdirs creates, lets the copy go on. A file with no
        // parent, or a directory that cannot be made, ends here.
        if (dir == null || !(dir.isDirectory || dir.mkdirs())) {
            loader.fetchHandler.onError(9009)
            return
        }
        try {
            FileOutputStream(file).use { output -> input.copyTo(output) }
        } catch (e: IOException) {
            // The partial file is removed before the error is reported, so a later fetch never
            // loads a truncated cover.
            file.delete()
            loader.fetchHandler.onError(9002)
            return
        }
        loader.fetchHandler.loadFromFile(file)
    }
}
