/*
 * Runs the coroutine side of the album-cover and file-thumbnail fetcher. LoadJob decides, under
 * the fetcher's lock, whether a cover comes from the disk cache, needs a request, or needs the
 * cover list first, and passes that FetchState to a callback. FetcherJob then writes a downloaded
 * body into the cache and gives Glide a stream from the file, or reports a failure. The cache file
 * name is the hex SHA-256 of the model's cache key, so one key always maps to one file. Streams
 * opened here are recorded on the fetcher's fields.
 */
package unnamed

import kotlin.Unit
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import okhttp3.ResponseBody

/**
 * Where an album-cover fetch stands before its request (LoadJob's answer, which ResultCallback
 * kind 5 stores in the fetcher's priority and acts on).
 */
sealed class FetchState

/** The cover is at hand (a cached copy): [data] is its stream, handed to Glide as it is. */
class FetchedData(@JvmField val data: Any?) : FetchState()

/** The album's covers were first asked of the NAS (the cover list was empty); the request follows. */
object FetchPending : FetchState()

/** The cover is known and not cached: the request is made at once. */
object FetchIdle : FetchState()

/** The cover list could not be had; [message] is the NAS code or message Glide is told. */
class FetchFailed(@JvmField val message: String?) : FetchState()

/**
 * A request that followed a cover-list prefetch: its network failure goes through FetcherJob
 * kind 4 (the fetcher's scope) rather than straight to the callback.
 */
typealias PrefetchPriority = FetchPending

/** The local copy of this fetcher's cover or thumbnail: cacheDir/<album_cover|file_thumbnail>/<SHA-256 of the cache key>. */
internal fun AlbumCoverFetcher.cacheFile(): File {
    // Hashing gives a fixed-length name that is valid on the file system whatever characters the
    // key holds; SHA-256 yields 32 bytes.
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(model.cacheKey.toByteArray())
    // Each byte becomes two lowercase hex digits, so the name is always 64 characters; for
    // example, a byte of -1 formats as "ff".
    val name = digest.joinToString("") { "%02x".format(it) }
    // constructorIndex 0 keeps album covers apart from file thumbnails, so the two never share a
    // file even when their keys are equal.
    val dir = if (constructorIndex == 0) "album_cover" else "file_thumbnail"
    return File(File(context.cacheDir, dir), name)
}

/** Opens [file] for Glide, keeping the stream on the fetcher so cleanup() closes it. */
internal fun AlbumCoverFetcher.openCached(file: File): InputStream {
    // The stream is opened before it is stored, so a missing file throws here and the field is
    // left unchanged.
    val input = FileInputStream(file)
    fileStream = input
    return input
}

/**
 * The start of an album-cover load (AlbumCoverFetcher.loadData, on the fetcher's IO scope): a
 * cached cover is FetchedData; a known cover is FetchIdle; with no cover yet, the album's covers
 * are asked of the NAS first (fetchAlbumCover): FetchPending on success, FetchFailed otherwise.
 * The state goes to [callback] (ResultCallback kind 5). [kind] is the lambda's slot number (5).
 */
class LoadJob(
    private val fetcher: AlbumCoverFetcher,
    private val callback: ResultCallback2,
    private val continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lock serialises the cache check, the cover lookup and any cover-list fetch for loads
        // on this fetcher, so overlapping loads do not fetch the list twice.
        val state: FetchState = fetcher.lock.withLock {
            val file = fetcher.cacheFile()
            // A zero-length file counts as missing, so an empty leftover file is never handed to
            // Glide.
            if (file.isFile && file.length() > 0L) {
                FetchedData(fetcher.openCached(file))
            } else if ((fetcher.model as AlbumCoverModel).findCover() != null) {
                FetchIdle
            } else {
                // A failure reports its message, or its error code as text when the message is
                // null; for example, code 42 with no message gives "42".
                when (val result = AlbumCoverFetcher.fetchAlbumCover(fetcher)) {
                    is ConnectionResultSuccess -> FetchPending
                    is ApiResult -> FetchFailed(result.message ?: result.errorCode.toString())
                }
            }
        }
        // The callback runs after the lock is released, so work it starts can take the lock again
        // without waiting on this job.
        callback.invoke(state)
    }
}

/**
 * The fetcher's coroutines, by [kind]:
 * 4 (album cover, [arg] the IOException of a request after a prefetch): the failure is reported;
 * 5 and 7 (album cover / file thumbnail, [arg] the image body): the body is copied to the cache
 * file and handed to Glide from there (the body's own stream when no cache file can be made;
 * a copy that fails is 9002 and its partial file removed);
 * 6 (file thumbnail, [arg] SwitchLambda kind 4): the cached thumbnail's stream, or null to make
 * the request.
 */
class FetcherJob(
    private val fetcher: AlbumCoverFetcher,
    private val arg: Any?,
    private val continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The request's IOException becomes the cause of a GlideException with no message;
            // nothing is reported when the fetcher has no callback.
            4 -> fetcher.callback?.onLoadFailed(GlideException(null, arg as IOException))
            6 -> {
                // Checks the thumbnail cache with the same non-empty rule as LoadJob. The stream,
                // or null, is passed on only after the lock is released.
                val cached: InputStream? = fetcher.lock.withLock {
                    val file = fetcher.cacheFile()
                    if (file.isFile && file.length() > 0L) fetcher.openCached(file) else null
                }
                (arg as ResultCallback2).invoke(cached)
            }
            else -> {
                // Kinds 5 and 7 must pass a ResponseBody here; any kind other than 4 and 6 also
                // lands in this branch.
                val body = arg as ResponseBody
                val input = body.byteStream()
                // Recorded on the fetcher before any early return, so the body's stream is stored
                // on every path below.
                fetcher.stream = input
                val file = fetcher.cacheFile()
                val dir = file.parentFile
                // When the cache directory is absent and cannot be created, Glide reads straight
                // from the network stream and nothing is cached.
                if (dir == null || !(dir.isDirectory || dir.mkdirs())) {
                    fetcher.callback?.onDataReady(input)
                    return
                }
                try {
                    // use closes the file output whether or not the copy succeeds; the body's
                    // input stream is not closed here.
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                } catch (e: IOException) {
                    // The partial file is removed so later cache checks cannot treat a truncated,
                    // non-empty copy as a cached image.
                    file.delete()
                    // The same code is used as the exception's message and as its cause's message.
                    fetcher.callback?.onLoadFailed(GlideException("9002", Throwable("9002")))
                    return
                }
                // The image is read back from the cache file, because the copy has already
                // consumed the body's stream.
                fetcher.callback?.onDataReady(fetcher.openCached(file))
            }
        }
    }
}
