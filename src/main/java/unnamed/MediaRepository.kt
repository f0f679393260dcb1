/*
 * Wraps a set of server actions (clear_name, get_cover, list_group, get_timespan, list_media,
 * merge_group, name_group, set_cover, display_status, media sources) as calls that return either a
 * handled reply or an ApiResult error. Each suspend method takes the same path: build a MediaApi
 * through createService, load AppConfig, read the session id, send the action string with its
 * arguments, then pass the raw response and a task object to
 * MainDispatcher.instance.handleResponse, whose return value becomes the result. Exceptions are
 * caught and mapped to ApiResult codes instead of being thrown. updateMediaSources instead runs on
 * a shared IO scope and reports to a callback on the main thread.
 */
package unnamed

import com.velveza.connection.kt.VelvezaConnectionException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class MediaRepository {
    /**
     * Built by the ServiceFactory(28) initializer only on first read of value; Kotlin's default
     * lazy is synchronized, so concurrent first reads build it once.
     */
    @JvmField
    val lazyService: kotlin.Lazy<Any?> = lazy(ServiceFactory(28))

    /** The Gson that parses the span/media replies (TimelineLoader), made on first use. */
    @JvmField
    val gson: kotlin.Lazy<com.google.gson.Gson> = lazy { com.google.gson.Gson() }

    /** The shared folders of the last file_list reply (TaskDispatcher's last kind fills it for AddSourceActivity). */
    @JvmField
    var folders: ArrayList<com.velveza.aifoto.plus.folder.bean.FolderInfo>? = null

    /** A folder's media of the last reply (TaskDispatcher kind 3). */
    @JvmField
    var items: ArrayList<*>? = null

    /**
     * Returns whatever handleResponse returns for the clear_name reply, or an ApiResult whose code
     * tells the failure kind. The catch order matters: the specific exceptions must come before
     * the final Exception catch, which would otherwise take them all. For example, a DNS failure
     * raises UnknownHostException and yields ApiResult(9000,
     * "Exception:java.net.UnknownHostException: ...").
     */
    suspend fun clearName(clearFacesId: Int): Any? {
        return try {
            // A null client is passed straight through to RetrofitFactory.createRetrofit.
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.clearName("clear_name", sessionId, clearFacesId)
            // The third CoroutineTask argument differs per action in this class: 7 here, 8 for
            // name_group, 9 for set_cover, 10 for display_status.
            MainDispatcher.instance.handleResponse(response, CoroutineTask(2, null, 7))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            // Cancellation of the wait is turned into a 9014 result rather than propagated to the
            // caller.
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * The only call here that hands createService RetrofitFactory.defaultClient() instead of null.
     * Its handler, CoverTask, also receives this repository.
     */
    suspend fun getCover(faceId: Int): Any? {
        return try {
            val service = createService(RetrofitFactory.defaultClient())
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.getCover("get_cover", sessionId, faceId)
            MainDispatcher.instance.handleResponse(response, CoverTask(this, null))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * includeAll picks the list_all_group action over list_group. The same flag goes to
     * ThumbnailTask, so the handler knows which list it is reading.
     */
    suspend fun listGroups(includeAll: Boolean): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = if (includeAll) {
                service.listAllGroup("list_all_group", sessionId)
            } else {
                service.listGroup("list_group", sessionId)
            }
            MainDispatcher.instance.handleResponse(response, ThumbnailTask(this, includeAll, null))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * Sends a fixed 1 as the last argument. MediaTask with mode 0 handles this reply, while
     * listMedia uses the same class with mode 1.
     */
    suspend fun getTimespan(groupId: Int): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.getTimespan("get_timespan", sessionId, groupId, 1)
            MainDispatcher.instance.handleResponse(response, MediaTask(this, null, 0))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * The call reorders the parameters: sort is sent before pageSize, followed by a fixed 0. A
     * change to either signature must keep this mapping in step.
     */
    suspend fun listMedia(groupId: Int, page: Int, pageSize: Int, sort: String): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.listMedia("list_media", sessionId, groupId, page, sort, pageSize, 0)
            MainDispatcher.instance.handleResponse(response, MediaTask(this, null, 1))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * groups goes out as one string exactly as given. Its reply goes to ApiResponseParser, not to
     * the CoroutineTask used by the other write actions.
     */
    suspend fun mergeGroup(groups: String): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.mergeGroup("merge_group", sessionId, groups)
            MainDispatcher.instance.handleResponse(response, ApiResponseParser(2, null, 9))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    suspend fun nameGroup(groupId: Int, groupName: String): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.nameGroup("name_group", sessionId, groupId, groupName)
            MainDispatcher.instance.handleResponse(response, CoroutineTask(2, null, 8))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * The call sends path before faceId, the reverse of this method's parameter order.
     */
    suspend fun setCover(groupId: Int, faceId: Int, path: String): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.setCover("set_cover", sessionId, groupId, path, faceId)
            MainDispatcher.instance.handleResponse(response, CoroutineTask(2, null, 9))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * groupType is sent before status, the reverse of this method's parameter order.
     */
    suspend fun displayStatus(status: String, groupType: String): Any? {
        return try {
            val service = createService(null)
            AppConfig.dispatcher.ensureLoaded()
            val sessionId = AppConfig.sessionId()
            val response = service.displayStatus("display_status", sessionId, groupType, status)
            MainDispatcher.instance.handleResponse(response, CoroutineTask(2, null, 10))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:" + e)
        }
    }

    /**
     * Adds (act addMediaSource) or removes (delMediaSource) the media source folders [sources]
     * (FolderInfo, sent by name) on the NAS, off the main thread; [callback] gets onResult with the
     * reply, or onError (its error_code, 8888 when the NAS could not be reached), on the main thread.
     */
    fun updateMediaSources(act: String, sources: List<*>, callback: ResultCallback3) {
        // The names are built on the caller's thread before launch, so later changes to sources do
        // not affect the request. FolderInfo entries contribute their name and any other entry its
        // toString(). For example, two folders named a and b become ["a","b"].
        val names = org.json.JSONArray()
        for (source in sources) {
            names.put(if (source is com.velveza.aifoto.plus.folder.bean.FolderInfo) source.name else source.toString())
        }
        // Returns at once. The request and the JSON checks run on the shared IO scope.
        sourceScope.launch {
            val result: Any? = try {
                val client = ApiClient.Strategies
                val api = ServiceRegistry.resolve(client, DuplicateApi::class.java, null) as DuplicateApi
                // prepare() runs after the API is resolved and before the request is sent.
                client.prepare()
                val response = api.updateSources(act, ApiClient.getSid(), names.toString())
                // A failed HTTP status still yields text from errorBody, so the server's error
                // JSON can be read. Text stays null only when the chosen body is absent.
                val text = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                // Only success true makes the raw text the result. Otherwise the reply's
                // error_code is used, or 8888 when it is missing or there is no text. For example,
                // {"success":false,"error_code":105} leads to onError(105, that text).
                if (text != null && org.json.JSONObject(text).optBoolean("success", false)) text
                else ApiResult(if (text != null) org.json.JSONObject(text).optInt("error_code", 8888) else 8888, text)
            } catch (e: Exception) {
                // Also catches a JSONException thrown when the text is not a JSON object, so
                // unparsable replies end up as 8888 with the parser's message.
                ApiResult(8888, e.message)
            }
            // The callback always runs on the main thread. An ApiResult goes to onError and any
            // other result to onResult.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                if (result is ApiResult) callback.onError(result.errorCode, result.message) else callback.onResult(result)
            }
        }
    }

    /**
     * State here is held once per process: the one shared repository and the one scope used for
     * all media source updates.
     */
    companion object {
        /**
         * Created on first getInstance call, with lazy's synchronized default.
         */
        private val shared by lazy { MediaRepository() }

        /**
         * SupervisorJob keeps one failed update from cancelling other updates running in this
         * scope. Dispatchers.IO keeps the blocking network call off the main thread.
         */
        private val sourceScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

        /** The repository the screens share (AddSourceActivity). */
        @JvmStatic
        fun getInstance(): MediaRepository = shared

        /**
         * Each call asks RetrofitFactory for a MediaApi against the current base URL, so a changed
         * AppConfig.baseUrl() is picked up on the next request.
         */
        @JvmStatic
        fun createService(client: ye3?): MediaApi {
            // Loading first makes sure baseUrl() reads the loaded configuration.
            AppConfig.dispatcher.ensureLoaded()
            // An empty base URL falls back to a placeholder address.
            val baseUrl = AppConfig.baseUrl().ifEmpty { null } ?: "http://0.0.0.0"
            return RetrofitFactory.createRetrofit(baseUrl, MediaApi::class.java, client)
        }
    }
}
