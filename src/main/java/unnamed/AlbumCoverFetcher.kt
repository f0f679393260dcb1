/*
 * Loads image data for Glide from one of two models picked by the constructor: an AlbumCoverModel
 * (constructorIndex 0) or a FileLoadState (constructorIndex 1), and every override branches on
 * that index. loadData stores the callback and launches a job on the IO scope. prepareCall builds
 * an HTTP request from the model's URL and headers and enqueues it with this object as the
 * HttpCallback. onResponse either reports an error code through callback.onLoadFailed or passes
 * the body to a further job, and onFailure may retry. cancel stops the job and the call, while
 * cleanup closes the streams and response and drops the callback.
 */
package unnamed

import android.content.Context
import com.velveza.aifoto.plus.album.beans.Album
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.bumptech.glide.load.engine.GlideException
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import okhttp3.ResponseBody
import com.bumptech.glide.util.Preconditions
import kotlin.Unit
import okhttp3.OkHttpClient

class AlbumCoverFetcher :
    StreamFetcher, HttpCallback {
    val context: Context
    val client: OkHttpClient
    val model: ImageModel
    /**
     * Holds the body taken in onResponse so cleanup can close it.
     */
    var response: ResponseBody? = null
    var callback: LoadErrorListener? = null
    var fileStream: FileInputStream? = null
    var stream: InputStream? = null

    /**
     * Volatile so a call stored by prepareCall is visible to cancel on whatever thread cancel
     * runs.
     */
    @Volatile
    var call: HttpCall? = null
    /**
     * cancel cancels this job through JobUtils.cancelJob; it is the job passed in when scope is
     * built.
     */
    val job = JobUtils.newJob()
    val scope: CoroutineScope = ScopeUtils.createScope(TableInfoReader.combine(job, Dispatchers.IO))
    val lock = kotlinx.coroutines.sync.Mutex(false)
    val fetchTask: FetchTask
    /**
     * Set only by loadData in the FileLoadState branch; onFailure reads it to decide whether to
     * retry and with what priority.
     */
    var priority: Any? = null
    /**
     * 0 for the AlbumCoverModel constructor, 1 for the FileLoadState one; each override switches
     * on it.
     */
    val constructorIndex: Int

    /**
     * Both branches report InputStream.
     */
    override fun getDataClass(): Class<InputStream> {
        return when (constructorIndex) {
            0 -> InputStream::class.java
            else -> InputStream::class.java
        }
    }

    constructor(
        context: Context,
        httpClient: OkHttpClient,
        url: FileLoadState
    ) {
        constructorIndex = 1
        this.context = context
        this.client = httpClient
        this.model = url
        this.fetchTask = FileFetchTask(7, this)
    }

    constructor(
        context: Context,
        httpClient: OkHttpClient,
        url: AlbumCoverModel
    ) {
        constructorIndex = 0
        this.context = context
        this.client = httpClient
        this.model = url
        this.fetchTask = AlbumFetchTask(6, this)
    }


    /**
     * Each close is wrapped on its own, so an IOException from stream still lets fileStream and
     * response close. Nulling callback makes the later callback?. calls in onResponse and
     * onFailure do nothing after cleanup.
     */
    override fun cleanup() {
        when (this.constructorIndex) {
            0 -> {
                try {
                    this.stream?.close()
                } catch (e: IOException) {
                }

                try {
                    this.fileStream?.close()
                } catch (e: IOException) {
                }

                this.response?.close()
                this.callback = null
            }

            else -> {
                try {
                    this.stream?.close()
                } catch (e: IOException) {
                }

                try {
                    this.fileStream?.close()
                } catch (e: IOException) {
                }

                this.response?.close()
                this.callback = null
            }
        }
    }

    /**
     * A failure in cancelJob is only printed, so the HTTP call below is still cancelled.
     */
    override fun cancel() {
        when (this.constructorIndex) {
            0 -> {
                try {
                    JobUtils.cancelJob(job)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The volatile field is copied once so the null check and cancel act on the same
                // call.
                val currentCall: HttpCall? = this.call
                if (currentCall != null) {
                    currentCall.cancel()
                }
            }

            else -> {
                try {
                    JobUtils.cancelJob(job)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val currentCall: HttpCall? = this.call
                if (currentCall != null) {
                    currentCall.cancel()
                }
            }
        }
    }

    /**
     * Both models report source 2.
     */
    override fun getDataSource(): Int {
        when (this.constructorIndex) {
            0 -> return 2
            else -> return 2
        }
    }

    /**
     * The FileLoadState branch also keeps priority so onFailure can rerun loadData with the same
     * arguments.
     */
    override fun loadData(priority: LoadPriority, callback: LoadErrorListener) {
        when (this.constructorIndex) {
            0 -> {
                this.callback = callback
                val resultCallback = ResultCallback(5, this)
                val loadJob = LoadJob(this, resultCallback, null, 5)
                this.scope.launch(Dispatchers.IO, block = loadJob as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                this.callback = callback
                this.priority = priority
                val switchLambda = SwitchLambda(4, this, callback)
                val fetcherJob = FetcherJob(this, switchLambda, null, 6)
                this.scope.launch(Dispatchers.IO, block = fetcherJob as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        when (this.constructorIndex) {
            0 -> {
                // In the album branch, a PrefetchPriority hands the exception to a FetcherJob
                // instead of reporting it.
                if (this.priority is PrefetchPriority) {
                    val fetcherJob = FetcherJob(this, e, null, 4)
                    this.scope.launch(block = fetcherJob as suspend CoroutineScope.() -> Unit)
                } else {
                    val glideException = GlideException(null, e)
                    this.callback?.onLoadFailed(glideException)
                }
            }

            else -> {
                // Scans the root causes for one whose message is exactly "5008". For example, with
                // messages ["timeout", "5008"] the first is skipped and the second triggers the
                // retry. If none matches, or no priority or callback is stored, the failure is
                // reported.
                val glideException = GlideException(null, e)
                val causeList = ArrayList<Throwable>()
                causeList.addAll(glideException.rootCauses)
                val causeListSize: Int = causeList.size
                var index = 0

                while (index < causeListSize) {
                    val cause: Throwable = causeList[index]
                    index += 1
                    val msg: String? = cause.message
                    if (msg == null || msg.length <= 0 || msg != "5008") {
                        continue
                    }
                    val media: NasMedia? = (this.model as FileLoadState).media
                    // Resets the media thumbnail before reloading, then returns so the failure is
                    // not also reported.
                    media?.setMediaThumbnail(0)
                    val currentPriority: LoadPriority? = this.priority as LoadPriority?
                    if (currentPriority == null) {
                        continue
                    }
                    val currentCallback = this.callback
                    if (currentCallback != null) {
                        this.loadData(currentPriority, currentCallback)
                        return
                    }
                }

                this.callback?.onLoadFailed(glideException)
            }
        }
    }

    /**
     * Both branches follow the same steps: a missing body or missing metadata is reported as a
     * failure with no message. A "text" type is read as JSON, and its error code is reported as
     * the failure. Any other type is passed to a FetcherJob.
     */
    override fun onResponse(call: HttpCall, response: CallResponse) {

        when (this.constructorIndex) {
            0 -> {
                val body = response.frames
                // Stored before any check so cleanup closes the body on every path.
                this.response = body
                if (body != null) {
                    // When metadata is missing, the response is reported as a failure with no
                    // message.
                    if (body.metadata != null) {
                        // metadata was checked just above, so this only yields it as a non-null
                        // value.
                        val mediaType = Preconditions.checkNotNull(body.metadata, "Argument must not be null")

                        val type: String = mediaType.mimeType.lowercase(Locale.ROOT)
                        if (type == "text") {
                            // Stays "9002" only if reading the body throws IOException.
                            var errorCode = "9002"

                            try {
                                // A missing "error_code" key gives "5008". For example,
                                // {"error_code": 401} gives "401", and {} gives "5008". Text that
                                // is not JSON becomes "9001".
                                errorCode = (JSONObject(body.readText()).optInt("error_code", 5008))
                                    .toString()
                            } catch (e: JSONException) {
                                errorCode = "9001"
                            } catch (e: IOException) {
                            }

                            this.callback?.onLoadFailed(
                                GlideException(
                                    errorCode,
                                    Throwable(errorCode)
                                )
                            )
                        } else {
                            // Bodies that are not text go to a FetcherJob on scope, which uses the
                            // IO context through the combined scope.
                            val fetcherJob = FetcherJob(this, body, null, 5)
                            this.scope.launch(block = fetcherJob as suspend CoroutineScope.() -> Unit)
                        }
                    } else {
                        this.callback?.onLoadFailed(
                            GlideException(
                                null as String?,
                                Throwable()
                            )
                        )
                    }
                } else {
                    this.callback?.onLoadFailed(
                        GlideException(
                            null as String?,
                            Throwable()
                        )
                    )
                }
            }

            else -> {
                val body = response.frames
                this.response = body
                if (body != null) {
                    if (body.metadata != null) {
                        val mediaType = Preconditions.checkNotNull(body.metadata, "Argument must not be null")

                        val type: String = mediaType.mimeType.lowercase(Locale.ROOT)
                        if (type == "text") {
                            var errorCode = "9002"

                            // Same error-code rules as the album branch: JSON "error_code" or
                            // "5008", "9001" for text that is not JSON, and "9002" on IOException.
                            try {
                                errorCode = (JSONObject(body.readText()).optInt("error_code", 5008))
                                    .toString()
                            } catch (e: JSONException) {
                                errorCode = "9001"
                            } catch (e: IOException) {
                            }

                            this.callback?.onLoadFailed(
                                GlideException(
                                    errorCode,
                                    Throwable(errorCode)
                                )
                            )
                        } else {
                            // Same hand-off as the album branch, built with a different FetcherJob
                            // kind.
                            val fetcherJob = FetcherJob(this, body, null, 7)
                            this.scope.launch(block = fetcherJob as suspend CoroutineScope.() -> Unit)
                        }
                    } else {
                        this.callback?.onLoadFailed(
                            GlideException(
                                null as String?,
                                Throwable()
                            )
                        )
                    }
                } else {
                    this.callback?.onLoadFailed(
                        GlideException(
                            null as String?,
                            Throwable()
                        )
                    )
                }
            }
        }
    }

    /**
     * Both casts require an AlbumCoverModel; with a FileLoadState model they throw
     * ClassCastException. Every header key and value is cast to String.
     */
    fun prepareCall() {
        val builder = SourceWrapper(16)
        builder.url((this.model as AlbumCoverModel).urlString())
        val headers: Map<*, *> = (this.model as AlbumCoverModel).headerSource.getHeaders()
        for (entry in headers.entries) {
            val key = entry.key as String
            val value = entry.value as String
            builder.add(key, value)
        }

        val request = HttpRequest(builder)
        // The call is stored before enqueue so cancel can reach it while it is in flight;
        // enqueue(this) routes results to onResponse or onFailure.
        this.call = HttpCall(this.client, request, false)
        val currentCall = this.call
        currentCall?.enqueue(this)
    }

    companion object {
        @JvmStatic
        suspend fun fetchAlbumCover(fetcher: AlbumCoverFetcher): LoadResult {
            val album: Album = (fetcher.model as AlbumCoverModel).album
                ?: return ApiResultException(
                    9005,
                    "null album",
                )

            val caller = AppConfig.caller
            caller.prepare()
            val service = ServiceFactory.create(
                AppConfig.baseUrl(),
                AlbumService::class.java,
                ServiceFactory.defaultClient(),
            ) as AlbumService
            // caller.prepare runs both before the service is built and before the session id is
            // read.
            caller.prepare()
            val sid = AppConfig.sessionId()
            val albumId: String = album.albumId

            val coverCall = service.queryAlbum(
                "getCover",
                sid,
                albumId,
            )
            return ApiCaller.shared.execute(coverCall, CoverResponseHandler(2, album, null)) as LoadResult
        }
    }
}
