/*
 * Bundles many small interface implementations in one class whose only stored state is mode, which
 * toString reads to pick a label. The request helpers all follow one path. They take
 * ApiClient.Strategies, resolve a typed API from ServiceRegistry and call prepare on the client
 * before the request. Each then sends a command name with the session id from ApiClient.getSid and
 * passes the response or callback on to a handler object. Other helpers guard service binding and
 * unbinding, delete text around a collapsed cursor inside a batch edit, and build ByteString
 * values from hex, text or raw bytes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import org.json.JSONArray

/**
 * Only toString reads mode, so instances built with different modes differ only in how they print.
 */
class MediaHelper(@JvmField val mode: Int) :
    ContextKey2, com.google.android.datatransport.Transformer<Any?, Any?>,
    LongCombiner,
    DigestUpdater,
    DataFetcherFactory,
    FileEncoder,
    SizeProvider,
    HeaderReader,
    FrameEncoder {

    /**
     * The no-argument constructor fixes mode at 1 and the two-argument constructor fixes it at 16.
     */
    constructor() : this(1) {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(context: Context, listener: ViewListener) : this(16) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, GestureListener(4, this))
    }

    override fun apply(data: Any?): Any? {
        return data as ByteArray?
    }

    // Sizes are two floats packed into a long (width in the high bits, height in the low bits).
    // A source that already fits keeps a unit scale; otherwise it is scaled down uniformly.
    override fun combine(srcSize: Long, dstSize: Long): Long {
        // Worked example: a 200 by 100 source against a 400 by 300 target passes both comparisons,
        // so the result packs 1.0 into both halves. Width and height are tested separately, so an
        // 800 by 100 source fails on width alone and goes to fitScale.
        if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
            Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
        ) {
            return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val scale = ScaleMath.fitScale(srcSize, dstSize)
        // The low half is masked to 32 bits so a raw bit pattern with its sign bit set cannot
        // sign-extend over the high half.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun create(): Any {
        return mutableListOf<Any?>()
    }

    override fun commands(subscriptionCount: SubscriptionCount): CommandFlow {
        val block = SharingBlock(8, subscriptionCount, null)
        return BlockFlow(block)
    }

    override fun update(data: ByteArray, o: Any?, digest: MessageDigest) {
    }

    // Places all items at the start of the available space.
    override fun region(w: Int, density: LayoutDensity, bounds: IntArray, fill: IntArray) {
        ImageTransforms.placeAtStart(bounds, fill, false)
    }

    /**
     * Requests one page of entries for path with the sort key fixed at "name" and order "ASC". The
     * boolean arguments are constants, so callers control only the page, page size and path.
     */
    suspend fun fetchFileList(page: Int, pageSize: Int, path: String?): Any? {
        val client = ApiClient.Strategies
        // The API is resolved and the client prepared before the request call, the same order
        // every request helper here uses.
        val convert = ServiceRegistry.resolve(client, FileExplorerApi::class.java, null) as FileExplorerApi
        client.prepare()
        val response = convert.listFiles(
            "file_list",
            ApiClient.getSid(),
            path,
            page,
            pageSize,
            true,
            "name",
            "ASC",
            true,
            false
        )
        return ResultSafeExtensions.DEFAULT.handle(response, FileListParser(path))
    }

    /**
     * Returns true only when the GIF buffer is written to file without an IOException. A resource
     * that is not a Resource holding GifDrawableData throws ClassCastException rather than
     * returning false.
     */
    override fun encode(resource: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (resource as com.bumptech.glide.load.engine.Resource<*>).get() as GifDrawableData
        try {
            BufferFiles.writeToFile(
                drawable.buffer,
                file
            )
            return true
        } catch (e: IOException) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are loggable for
            // this tag. The method returns false either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * Sends the listMediaSource command with only the session id and hands the response to the
     * handler together with the RetryPolicy object.
     */
    suspend fun fetchMediaSource(): Any? {
        val client = ApiClient.Strategies
        val convert = ServiceRegistry.resolve(client, DuplicateApi::class.java, null) as DuplicateApi
        client.prepare()
        val response = convert.listEntries(
            "listMediaSource",
            ApiClient.getSid()
        )
        return ResultSafeExtensions.DEFAULT.handle(response, RetryPolicy(2, null, 2))
    }

    /**
     * Reports 1 whatever the options are, and computeSize forwards here so both interfaces give
     * the same answer.
     */
    override fun getSize(options: EncodeOptions): Int {
        return 1
    }

    /** The encode strategy (getSize) under SizeProvider's name. */
    override fun computeSize(body: EncodeOptions): Int = getSize(body)

    /**
     * Only an exact Home/MyPhoto is sent as Home. Any other path, including one that merely starts
     * with Home/MyPhoto, is sent unchanged, and topic is forwarded as given.
     */
    suspend fun setUploadSource(topic: Boolean, uploadPath: String): Any? {
        val client = ApiClient.Strategies
        val convert = ServiceRegistry.resolve(client, DuplicateApi::class.java, null) as DuplicateApi
        client.prepare()
        val apiKey = ApiClient.getSid()
        val normalizedPath = if (uploadPath != "Home/MyPhoto") uploadPath else "Home"
        val response = convert.setSource(
            "setUploadSource",
            apiKey,
            topic,
            normalizedPath
        )
        return ResultSafeExtensions.DEFAULT.handle(response, CoroutineTask(2, null, 28))
    }

    /**
     * Swallowing these three exception types lets callers unbind without first checking the
     * connection's state, for example from cleanup code that may run twice.
     */
    fun unbindSafely(context: Context, conn: ServiceConnectionWrapper) {
        try {
            context.unbindService(conn)
        } catch (ignored: IllegalArgumentException) {
        } catch (ignored: IllegalStateException) {
        } catch (ignored: NoSuchElementException) {
        }
    }

    /**
     * Returns false without binding only when the intent names an explicit component whose
     * installed application has the tested flag bit set. Otherwise it returns whatever bindService
     * returns.
     */
    fun bindServiceSafely(
        context: Context,
        caller: String,
        intent: Intent,
        conn: ServiceConnectionWrapper,
        executor: Executor?
    ): Boolean {
        val componentName = intent.component
        // An intent without a component skips the package check and goes straight to binding.
        if (componentName != null) {
            val packageName = componentName.packageName
            "com.google.android.gms".equals(packageName)
            // A package that cannot be found is not rejected: the NameNotFoundException is
            // swallowed and the bind is still attempted.
            try {
                val applicationInfo = (PackageManagerWrappers.forContext(context).appContext as Context)
                    .packageManager.getApplicationInfo(packageName, 0)
                if ((applicationInfo.flags and 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                    return false
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        // The executor overload delivers connection callbacks on the given executor; both branches
        // pass the same flag value.
        return if (executor != null) {
            context.bindService(intent, 4225, executor, conn)
        } else {
            context.bindService(intent, conn, 4225)
        }
    }

    /**
     * Only modes 5 and 14 have their own labels; every other mode falls back to the default Object
     * string.
     */
    override fun toString(): String {
        return when (mode) {
            5 -> "Arrangement#Top"
            14 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    companion object {

        @JvmField
        val LOCK = Any()

        /**
         * Volatile so that a thread reading a non-null reference outside the lock also sees the
         * fully constructed object.
         */
        @JvmField
        @Volatile
        var instance: MediaHelper? = null

        @JvmField
        @Volatile
        var secondary: MediaHelper? = null

        /**
         * Built eagerly when the companion initializes, each with its own fixed mode.
         */
        @JvmField
        val SECOND = MediaHelper(2)

        @JvmField
        val THIRD = MediaHelper(3)

        @JvmField
        val FOURTH = MediaHelper(4)

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second read
         * inside the lock stops two racing threads from each creating an instance. The lock is the
         * class object rather than LOCK, and the created instance has mode 0.
         */
        @JvmStatic
        fun getInstance(): MediaHelper {
            val launch = instance
            if (launch != null) {
                return launch
            }
            synchronized(MediaHelper::class.java) {
                var safeCast = instance
                if (safeCast != null) {
                    return safeCast
                } else {
                    safeCast = MediaHelper(0)
                    instance = safeCast
                    return safeCast
                }
            }
        }

        @JvmStatic
        fun fetchTaglist(tags: ArrayList<*>?, callback: TagCallback?) {
            // Nothing is sent and callback is never invoked when tags is null or empty or callback
            // is null.
            if (tags != null && !tags.isEmpty() && callback != null) {
                val client = ApiClient.Strategies
                val convert = ServiceRegistry.resolve(client, PhotoGalleryApi::class.java, null) as PhotoGalleryApi
                client.prepare()
                // The tags are serialized as a JSON array string, so a list of a and b becomes
                // ["a","b"]. The call is enqueued, and its outcome reaches callback through the
                // adapter.
                convert.postMedia(
                    "getTaglist",
                    ApiClient.getSid(),
                    JSONArray(tags).toString()
                ).enqueue(TagCallbackAdapter(callback, callback, 22))
            }
        }

        /**
         * Deletes text only when at least one SpanMarker span overlaps the computed range, and
         * returns true just in that case. A null editable, a negative length, a missing selection
         * or a non-empty selection all return false without changes.
         */
        @JvmStatic
        fun deleteAroundCursor(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            wholeWord: Boolean
        ): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                    return false
                }
                var deleteStart: Int
                var deleteEnd: Int
                // With wholeWord set, the lengths count code points, so a surrogate pair is one
                // unit. Example: in "ab" followed by one emoji at indexes 2 and 3, with the cursor
                // at 4 and beforeLength 1, the walk meets the low surrogate at 3, then the high at
                // 2, and sets deleteStart to 2.
                if (wholeWord) {
                    val length = editable.length
                    // Walk back by code points; an unpaired surrogate makes the range invalid (-1).
                    var remaining = maxOf(beforeLength, 0)
                    deleteStart = -1
                    if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                        var waitingHighSurrogate = false
                        var index = selectionStart
                        while (true) {
                            if (remaining == 0) {
                                deleteStart = index
                                break
                            }
                            index--
                            if (index < 0) {
                                // Reaching the start while a low surrogate still waits for its
                                // high half leaves deleteStart at -1.
                                if (!waitingHighSurrogate) {
                                    deleteStart = 0
                                }
                                break
                            }
                            val cursor = editable[index]
                            if (waitingHighSurrogate) {
                                if (!Character.isHighSurrogate(cursor)) {
                                    break
                                }
                                waitingHighSurrogate = false
                                remaining--
                            } else if (!Character.isSurrogate(cursor)) {
                                remaining--
                            } else if (Character.isHighSurrogate(cursor)) {
                                // A high surrogate met with no pending low one means the cursor
                                // sits inside a pair, so the walk stops with -1.
                                break
                            } else {
                                waitingHighSurrogate = true
                            }
                        }
                    }
                    // Walk forward by code points in the same way.
                    remaining = maxOf(afterLength, 0)
                    deleteEnd = -1
                    if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                        var waitingLowSurrogate = false
                        var index = selectionEnd
                        while (true) {
                            if (remaining == 0) {
                                deleteEnd = index
                                break
                            }
                            if (index >= length) {
                                if (!waitingLowSurrogate) {
                                    deleteEnd = length
                                }
                                break
                            }
                            val cursor = editable[index]
                            if (waitingLowSurrogate) {
                                if (!Character.isLowSurrogate(cursor)) {
                                    break
                                }
                                waitingLowSurrogate = false
                                remaining--
                                index++
                            } else if (!Character.isSurrogate(cursor)) {
                                remaining--
                                index++
                            } else if (Character.isLowSurrogate(cursor)) {
                                // A low surrogate met first means the cursor splits a pair, so
                                // deleteEnd stays -1.
                                break
                            } else {
                                index++
                                waitingLowSurrogate = true
                            }
                        }
                    }
                    // If either walk fails, the method returns false before any span lookup and
                    // the text is left untouched.
                    if (deleteStart == -1 || deleteEnd == -1) {
                        return false
                    }
                } else {
                    // Without wholeWord the lengths are plain chars clamped to the text. For
                    // example, in a 10-char text with the cursor at 3, beforeLength 5 and
                    // afterLength 20 give the range 0 to 10.
                    deleteStart = maxOf(selectionStart - beforeLength, 0)
                    deleteEnd = minOf(selectionEnd + afterLength, editable.length)
                }
                // The range grows to cover the whole of every overlapping marker, so no marker is
                // left partly deleted, and the clamp below keeps the range inside the text.
                val markers = editable.getSpans(deleteStart, deleteEnd, SpanMarker::class.java)
                if (markers != null && markers.size > 0) {
                    for (marker in markers) {
                        val start = editable.getSpanStart(marker)
                        val end = editable.getSpanEnd(marker)
                        deleteStart = minOf(start, deleteStart)
                        deleteEnd = maxOf(end, deleteEnd)
                    }
                    deleteStart = maxOf(deleteStart, 0)
                    deleteEnd = minOf(deleteEnd, editable.length)
                    // Bracketing the delete with beginBatchEdit and endBatchEdit groups it as one
                    // edit on the connection.
                    connection.beginBatchEdit()
                    editable.delete(deleteStart, deleteEnd)
                    connection.endBatchEdit()
                    return true
                } else {
                    // Without markers nothing is deleted, even when the computed range is
                    // non-empty.
                    return false
                }
            } else {
                return false
            }
        }

        @JvmStatic
        fun fromHex(hex: String): ByteString {
            // An odd length cannot be split into pairs. An empty string passes this check and
            // yields an empty ByteString.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit of each pair supplies the upper four bits and the second is
                // added below them, so digit values 1 and 15 give 31.
                val intValue = NetworkRequests.hexDigitValue(hex[i * 2]) shl 4
                result[i] = (NetworkRequests.hexDigitValue(hex[i * 2 + 1]) + intValue).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun fromString(text: String): ByteString {
            // The text is encoded as UTF-8 before wrapping, so each non-ASCII character takes more
            // than one byte.
            val bytes = text.toByteArray(TextCharsets.UTF_8)
            val target = ByteString(bytes)
            target.Z = text
            return target
        }

        @JvmStatic
        fun wrapBytes(data: ByteArray): ByteString {
            val byteCount = data.size
            // The range check spans offset 0 through the full length, covering the whole array
            // before the bytes are taken.
            checkOffsetAndCount(data.size.toLong(), 0.toLong(), byteCount.toLong())
            return ByteString(BufferUtils.copyRange(data, 0, byteCount))
        }
    }
}
