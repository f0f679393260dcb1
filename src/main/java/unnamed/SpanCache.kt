/*
 * Caches timeline span strings from a remote service in a local Room database, and falls back to
 * one file per span key under the app cache directory when a stored row is too large to read back.
 * The companion holds a lazily created shared variant-0 instance and fixed variants 1 to 4. Its
 * network helpers delete media, fetch a single span, or fetch a list and store each entity through
 * saveSpan. writeSpanFile and readSpan share the directory that getCachePath builds. The instance
 * members implement many interfaces, mostly as no-ops or fixed factories, and get() builds a
 * per-priority job scheduling config.
 */
package unnamed

import android.content.Context
import unnamed.ResponseHandler as ApiResponseHandler
import unnamed.PositionChangeCallback as ChangeCallback
import unnamed.ValueMapping as ValueMapper
import android.database.sqlite.SQLiteBlobTooBigException
import androidx.room.Room
import com.velveza.aifoto.plus.database.SpanDatabase
import com.velveza.aifoto.plus.database.entity.SpanEntity
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan
import org.json.JSONArray
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import com.google.android.datatransport.Priority

class SpanCache(val variant: Int) : FileCache, SignatureProvider, AlgorithmEngineFactory, ChangeCallback,
    ConfigSource, ValueMapper, InstanceProvider, ComponentCreator, CallAdapterSource, ProcessorHolderCallback {

    companion object {
        @Volatile
        @JvmField
        var instance: SpanCache? = null

        /**
         * Double-checked locking on the volatile field means concurrent first callers share one
         * variant-0 instance instead of each creating their own.
         */
        @JvmStatic
        fun getInstance(): SpanCache? {
            if (instance == null) {
                synchronized(SpanCache::class.java) {
                    if (instance == null) {
                        instance = SpanCache(0)
                    }
                }
            }
            return instance
        }

        @JvmField
        val VARIANT_1 = SpanCache(1)

        @JvmField
        val VARIANT_4 = SpanCache(4)

        @JvmField
        val VARIANT_2 = SpanCache(2)

        @JvmField
        val VARIANT_3 = SpanCache(3)

        @JvmStatic
        fun deleteMedia(mediaIds: ArrayList<String>, callback: MediaDeleteListener?) {
            // An empty id list or a missing callback sends no request at all. The ids go out as
            // one JSON array string, so ids a and b are sent as ["a","b"].
            if (mediaIds.size != 0 && callback != null) {
                val apiCall: MediaService = AppConfig.createService(MediaService::class.java, null)
                apiCall.delMedia(
                    "delMedia",
                    AppConfig.sessionId(),
                    JSONArray(mediaIds).toString()
                ).enqueue(
                    AlbumLoadTask(callback, apiCall, callback, 2)
                )
            }
        }

        @JvmStatic
        suspend fun fetchTimelineSpan(timespan: Int): TimelineSpan? {
            // Every failure, whether a thrown exception or an error result, becomes null, so
            // callers cannot tell a failed request from a missing span.
            return try {
                val api = ServiceFactory.create(
                    AppConfig.baseUrl(),
                    TimelineService::class.java,
                    ServiceFactory.defaultClient()
                )
                val response = api.requestSpan("timelineSpan", AppConfig.sessionId(), 1, timespan)
                val result = ApiResponseHandler.handle(response, TimelineSpanMapper(2, null, 0))

                // An ApiResult is treated as the error outcome and yields null, while a success
                // casts its payload to TimelineSpan.
                when (result) {
                    is ApiResult -> null

                    is ConnectionResultSuccess -> result.data as TimelineSpan

                    else -> throw NoWhenBranchMatchedException()

                }
            } catch (ignored: Exception) {
                null
            }
        }

        @JvmStatic
        suspend fun cacheSpanList(
            timespanList: ArrayList<Int>,
            timelineType: Int
        ) {
            try {
                val apiCall: TimelineService = ServiceFactory.create(
                    AppConfig.baseUrl(),
                    TimelineService::class.java,
                    ServiceFactory.defaultClient()
                )
                // One -1 sort entry is built for each requested timespan so both arrays have the
                // same length. For [3, 7] the first array is "[3, 7]" (joinToString's default ", "
                // separator) and the second is "[-1,-1]".
                val parameterSort: MutableList<Int> = ArrayList<Int>()
                repeat(timespanList.size) {
                    parameterSort.add(-1)
                }
                val parameter1 = "[" + timespanList.joinToString { k -> k.toString() } + "]"
                val parameter2 = "[" + parameterSort.joinToString(",") + "]"
                val parameter3 = false
                val parameter4 = AppConfig.sessionId()
                val parameter5 = 1
                val parameter6 = timelineType
                val response = apiCall.requestShowList(
                    "timelineShowlist",
                    parameter4,
                    parameter5,
                    parameter1,
                    parameter2,
                    parameter3,
                    null,
                    parameter6
                )
                // Each entity in a successful result is passed to saveSpan. Errors and exceptions
                // are swallowed, so nothing is cached and the caller is not told.
                when (val result = ApiResponseHandler.handle(response, ShowListMapper(14, timespanList, null))) {
                    is ApiResult -> {}

                    is ConnectionResultSuccess -> {
                        for (entity in result.data as Iterable<SpanEntity>) {
                            saveSpan(entity.spanKey, entity.span)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (ignored: Exception) {
            }
        }

        @JvmStatic
        fun saveSpan(spanKey: String, span: String) {
            try {
                // Empty span strings and a missing application context both skip the whole save.
                if (span.length != 0) {
                    AppContextHolder.app?.let {
                        it.applicationContext?.let { context: Context ->
                            val spanAdditions: SpanEntity = SpanEntity().apply {
                                hostId = AppConfig.hostId()
                                this.spanKey = spanKey
                                this.span = span
                            }
                            // The Room database and DAO are opened once and then reused through
                            // AppContextHolder. allowMainThreadQueries lets this synchronous
                            // method run on any thread.
                            if (AppContextHolder.spanDatabase == null || AppContextHolder.spanDao == null) {
                                var database = SpanDatabase.instance
                                if (database == null) {
                                    database = Room.databaseBuilder(
                                        context,
                                        SpanDatabase::class.java,
                                        "aifotoSpanCache.db"
                                    ).allowMainThreadQueries().build()
                                    SpanDatabase.instance = database
                                }
                                AppContextHolder.spanDatabase = database
                                AppContextHolder.spanDao = database.spanDao()
                            }
                            // The count falls back to -1 when no DAO is available, which skips the
                            // read below. A count of zero or more goes on to read the row.
                            val mediaQueryCount: Long = AppContextHolder.spanDao?.checkExistCount(spanAdditions) ?: -1L
                            val spanDao = AppContextHolder.spanDao
                            if (mediaQueryCount > -1L) {
                                try {
                                    // A read that throws SQLiteBlobTooBigException means the row
                                    // cannot be loaded, so the span is moved to a file. readSpan
                                    // can later return it.
                                    spanDao?.getSpan(spanAdditions.hostId, spanAdditions.spanKey)
                                } catch (ex: SQLiteBlobTooBigException) {
                                    // DB에서 다시 읽을 수 없을 만큼 큰 span은 삭제하고 파일로 저장한다
                                    AppContextHolder.spanDao?.delete(spanAdditions)
                                    writeSpanFile(spanAdditions)
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun writeSpanFile(spanAdditions: SpanEntity) {
            try {
                // Without an application, the path is null and nothing is written. A directory
                // that cannot be created raises an IOException, which is caught and printed below.
                getCachePath()?.let {
                    val file = File(it)
                    if (!file.exists() && !file.mkdirs()) {
                        throw IOException("unable to create cache path!")
                    }
                    // The path already ends in "/", so the span key becomes the file name.
                    // Deleting any existing file first ensures the new text fully replaces the old
                    // content.
                    val cacheFile = File(it + spanAdditions.spanKey)
                    if (cacheFile.exists()) {
                        cacheFile.delete()
                    }
                    cacheFile.createNewFile()
                    val content = spanAdditions.span
                    cacheFile.writeText(content, Charsets.UTF_8)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun readSpan(spanKey: String): String? {
            // readSpan reads what writeSpanFile stored and returns null when there is no app, no
            // cache directory, no file for the key, or a read error.
            return try {
                val cachePath = getCachePath()
                if (cachePath == null || !File(cachePath).exists()) null
                else {
                    val file = File(getCachePath() + spanKey)
                    if (!file.exists()) null else {
                        val span = file.readText(Charsets.UTF_8)
                        span
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun getCachePath(): String? {
            // Each host gets its own folder, named after the host id with dashes removed. For
            // example, a cache dir /c and a host id ab-cd give /c/SpanDatabase/abcd/.
            return if (AppContextHolder.app == null) null
            else AppContextHolder.app?.applicationContext?.cacheDir?.path + "/SpanDatabase/" + AppConfig.hostId().replace(
                "-",
                ""
            ) + "/"
        }

    }

    /**
     * The FileCache side stores nothing: lookups always miss, and put and clear do nothing.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    override fun put(key: CacheKey, writer: CacheWriter) {}

    override fun clear() {}

    /**
     * Position changes are ignored.
     */
    override fun onChanged(position: Int, payload: Any?) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(algorithm: String, provider: Provider?): Any {
        // A null provider falls back to the platform's default provider lookup for the algorithm.
        if (provider == null) {
            return Signature.getInstance(algorithm)
        }
        return Signature.getInstance(algorithm, provider)
    }

    override fun create(container: DependencyContainer): Any {
        container.get(RequiredComponent::class.java)
        return CreatedComponent()
    }

    /**
     * Builds one schedule entry per priority from two millisecond values and a flag set. DEFAULT
     * uses 30000 and 86400000 (one day) with no flags. HIGHEST uses 1000 and one day. VERY_LOW
     * uses one day for both and requires an unmetered network and an idle device.
     */
    override fun get(): Any {
        val clock = WallClock(16)
        val map = HashMap<Priority, ScheduleConfigValue>()
        val set: Set<ScheduleFlag>? = Collections.emptySet()
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        val defaultValue = ScheduleConfigValue(30000L, 86400000L, set)
        map[Priority.DEFAULT] = defaultValue
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        val highestValue = ScheduleConfigValue(1000L, 86400000L, set)
        map[Priority.HIGHEST] = highestValue
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        val flags = arrayOf(ScheduleFlag.NETWORK_UNMETERED, ScheduleFlag.DEVICE_IDLE)
        val veryLowFlags: Set<ScheduleFlag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*flags)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        val veryLowValue = ScheduleConfigValue(86400000L, 86400000L, veryLowFlags)
        map[Priority.VERY_LOW] = veryLowValue
        // Throws unless every Priority constant has been given an entry above.
        if (map.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Priority, ScheduleConfigValue>()
        return JobScheduleConfig(clock, map)
    }

    /** A stateless variant holds no configuration values of its own. */
    override fun getValues(): Map<*, *> = java.util.Collections.EMPTY_MAP

    /**
     * Unchecked cast: null passes through, and any other type that is not a MappedValue throws
     * ClassCastException.
     */
    override fun map(value: Any?): Any? {
        return value as MappedValue?
    }

    /**
     * Returns one call adapter factory bound to the given executor. converterFactories below adds
     * no converters.
     */
    fun callAdapterFactories(executor: Executor): List<*> {
        return Collections.singletonList(ExecutorAdapterFactory(executor))
    }

    fun converterFactories(): List<*> {
        return Collections.EMPTY_LIST
    }

    override fun toString(): String {
        // Only variant 7 has a custom name; every other variant uses the default object string.
        return when (variant) {
            7 -> "Empty"
            else -> super.toString()
        }
    }

}
