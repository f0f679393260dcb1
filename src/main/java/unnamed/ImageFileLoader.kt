/*
 * Supplies a face cover to Glide as an InputStream. loadData stores Glide's callback and starts a
 * FetcherTask on an IO coroutine scope, and the OkHttp callbacks then route the response. Bodies
 * that are not text go to a BodyTask, while text bodies are read as a JSON error and reported as a
 * GlideException that carries a code. cancel stops the coroutine job and any held call, and
 * cleanup closes the streams and body and drops the callback. loadAlbumCover and loadGroupCover
 * fetch the cover metadata of an album or a group.
 */
package unnamed

import android.content.Context
import com.velveza.aifoto.plus.album.data.Cover
import com.bumptech.glide.load.engine.GlideException
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Response
import okhttp3.ResponseBody
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.Priority
import okhttp3.Call
import okhttp3.OkHttpClient

class ImageFileLoader(
    private val context: Context,
    private val source: OkHttpClient,
    private val url: FaceCoverModel
) : FetchSource, DataFetcher {

    private var stream: InputStream? = null
    @JvmField
    var fileStream: FileInputStream? = null
    private var responseBody: ResponseBody? = null
    @Volatile
    private var call: Call? = null
    @JvmField
    var callback: StreamConsumer? = null
    /**
     * Every coroutine this loader starts runs under this job, so cancelling the job in cancel
     * stops all of them together.
     */
    private val job = CoroutineJobs.create()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    private val lock: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex(false)

    private val requestWrapper: MultiRoleHandler = MultiRoleHandler(8, this)

    /** The response body's stream (read by the request handler, MultiRoleHandler 8). */
    val inputStream: InputStream?
        get() = stream

    /** The Glide model of this fetch (the face cover's URL and headers). */
    val model: FaceCoverModel
        get() = url

    /** The body stream of the running fetch (BodyTask keeps it for the 9009 fallback). */
    internal var bodyStream: InputStream?
        get() = stream
        set(value) {
            stream = value
        }

    /** Serialises the fetches of this loader (FetcherTask). */
    internal val fetchLock: kotlinx.coroutines.sync.Mutex
        get() = lock

    /** Hands a cached file or a failure code to Glide's callback (MultiRoleHandler 8). */
    internal val fetchHandler: MultiRoleHandler
        get() = requestWrapper

    /** The local copy of this face cover: cacheDir/face_cover/<SHA-256 of the model's cache key>. */
    internal fun coverCacheFile(): java.io.File {
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(url.cacheKey.toByteArray())
        // Each digest byte becomes two lowercase hex digits, so a 32-byte SHA-256 gives a
        // 64-character file name; for example, byte 0x0a becomes "0a".
        val name = digest.joinToString("") { "%02x".format(it) }
        return java.io.File(java.io.File(context.cacheDir, "face_cover"), name)
    }

    suspend fun loadAlbumCover(): RequestResult<*> {
        // Without an album the call fails locally with code 9005 and makes no request.
        val album = url.album ?: return RequestFailure(9005, "null album")
        val guard = ServerSession.guard
        guard.check()
        val service = ServiceFactory.create(ServerSession.baseUrl(), AlbumService::class.java, ServiceFactory.defaultClient())
        guard.check()
        val sessionId = ServerSession.sessionId()
        val response = service.queryAlbum("getCover", sessionId, album.albumId)
        // The raw response goes through the shared ResponseGuard, and AlbumCoverMapper turns a
        // good response into the result for this album.
        return ResponseGuard.shared.handle(response, AlbumCoverMapper(album))
    }

    suspend fun loadGroupCover(): RequestResult<*> {
        val data = url.group ?: return RequestFailure(9005, "null group")
        // A group with a null gid is queried with id 0.
        val result = FaceCoverRepository().loadCover(data.gid ?: 0)
        return when (result) {
            is RequestSuccess -> {
                // The group object is changed in place so it holds the fetched cover, and that
                // same object is returned as the success data.
                data.cover = result.data as Cover.FaceCover
                RequestSuccess(data)
            }
            is RequestFailure -> RequestFailure(result.code, result.message)
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun cancel() {
        // Exceptions from cancelling the job are only printed, so the call is still cancelled
        // below.
        try {
            CoroutineJobs.cancel(job)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        call?.cancel()
    }

    override fun cleanup() {
        // Each close has its own try, so a failing stream does not stop the others from being
        // closed.
        try {
            stream?.close()
        } catch (e: IOException) {
            // Ignored
        }
        try {
            fileStream?.close()
        } catch (e: IOException) {
            // Ignored
        }
        responseBody?.close()
        // Clearing the callback means later responses reach no consumer, because every delivery
        // uses a null-safe call.
        callback = null
    }

    override fun loadData(priority: Priority, callback: StreamConsumer) {
        // The callback is stored before the task starts, so the task and the OkHttp callbacks can
        // deliver to it.
        this.callback = callback
        val action = FetcherAction(6, this)
        scope.launch(Dispatchers.IO, block = FetcherTask(this, action, 6))
    }

    override fun getDataSource(): com.bumptech.glide.load.DataSource {
        return com.bumptech.glide.load.DataSource.REMOTE
    }

    override fun onResponse(call: Call, response: Response) {
        val responseBody = response.responseBody
        this.responseBody = responseBody
        if (responseBody != null) {
            // A body without a content type is reported to the consumer as a failure.
            if (responseBody.contentType() != null) {
                val contentType = Preconditions.checkNotNull(responseBody.contentType(), "Argument must not be null")
                // The media type is lowercased, so "Text/plain" and "text/plain" both take the
                // error path.
                val type = contentType.type.lowercase()
                if (type != "text") {
                    // A body that is not text, such as an image, is read on the loader's scope by
                    // BodyTask.
                    scope.launch(block = BodyTask(this, responseBody, 8))
                } else {
                    var error = "9002"
                    try {
                        // A body of {"error_code":12} gives "12", and a valid JSON object without
                        // that key gives "5008".
                        error = JSONObject(responseBody.string()).optInt("error_code", 5008).toString()
                    } catch (ex: JSONException) {
                        // Text that is not a JSON object is reported as "9001", while a read
                        // failure keeps "9002".
                        error = "9001"
                    } catch (ex: IOException) {
                        // keeps the default error code
                    }
                    // The code is used both as the exception message and as the message of its
                    // cause.
                    this.callback?.consume(GlideException(error, Throwable(error)))
                }
            } else {
                this.callback?.consume(GlideException(null, Throwable()))
            }
        } else {
            this.callback?.consume(GlideException(null, Throwable()))
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // The network exception becomes the cause of the GlideException passed to the consumer.
        callback?.consume(GlideException(null, e))
    }
}
