/*
 * Builds the item rows of a media info panel for photos and videos from a MediaInfo and, for
 * photos, from parsed EXIF tags. Each builder fills a list: a path row with a short summary, a
 * date row through addDate, then a camera or codec row, and for photos a location row. Every text
 * goes through isValid, so empty or "--" values are dropped and never shown. The class also
 * implements several callback interfaces: it supplies executors, closes resources, writes byte
 * buffers to files, logs preload failures and requests settings. Shared singletons are created
 * lazily under a lock.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.LocalView
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import com.velveza.aifoto.plus.photo.beans.MediaInfoExtKt
import com.velveza.connection.kt.VelvezaConnectionException
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import retrofit2.Response
import androidx.compose.runtime.Composer

class MediaInfoFormatter : ExecutorProvider, ResourceReleaser, PreloadFailureListener, Holder, SettingsLoader {

    /**
     * Creates the shared DefaultRegistry on first use, checking again inside the lock so that two
     * racing callers do not both create one.
     */
    val defaultInstance: DefaultRegistry
        get() {
            var p1 = DefaultRegistry.instance
            if (p1 == null) {
                synchronized(this) {
                    p1 = DefaultRegistry.instance
                    if (p1 == null) {
                        p1 = DefaultRegistry()
                        DefaultRegistry.instance = p1
                    }
                }
            }
            return p1!!
        }

    /**
     * Adds nothing when the date is empty or "--". When editable, the row gets the edit icon and
     * EditDateAction; otherwise it gets no trailing icon and NoAction.
     */
    fun addDate(items: ItemList, s: String, editable: Boolean) {
        if (!isValid(s)) return
        addItem(
            this, items, R.drawable.ic_info_date, s, "",
            if (editable) R.drawable.ic_edit_fullscreen else null,
            if (editable) EditDateAction else NoAction,
        )
    }

    companion object {
        @Volatile
        @JvmField
        var instance: MediaInfoFormatter? = null

        /** Logs a failed model preload of a detector (ML Kit's MobileVisionBase; DetectorBase). */
        @JvmField
        val FAILURE_LISTENER: FailureListener = FailureListener { e ->
            DetectorBase.logger.e("MobileVisionBase", "Error preloading model resource", e)
        }

        /**
         * buildPhotoInfo and buildVideoInfo read only mediaSection of these instances.
         */
        @JvmField val photoSection = MediaInfoFormatter()
        @JvmField val mediaSection = MediaInfoFormatter()
        @JvmField val dateSection = MediaInfoFormatter()
        @JvmField val cameraSection = MediaInfoFormatter()
        @JvmField val locationSection = MediaInfoFormatter()
        @JvmField val codecSection = MediaInfoFormatter()
        @JvmField val durationSection = MediaInfoFormatter()
        @JvmField val exposureSection = MediaInfoFormatter()
        @JvmField val lensSection = MediaInfoFormatter()

        @JvmStatic
        fun newHeader(titleRes: Int, action: String): SectionHeader = ViewInfoState.viewCache.let { SectionHeader(titleRes, action) }

        /**
         * The divider always has zero insets; titleRes is not passed to it.
         */
        @JvmStatic
        fun newDivider(titleRes: Int, action: String): InfoDivider = ViewInfoState.viewCache.let { InfoDivider(InsetBounds(0, 0, 0, 0), action) }

        @JvmStatic
        fun getInstance(): MediaInfoFormatter {
            if (instance == null) {
                synchronized(MediaInfoFormatter::class.java) {
                    if (instance == null) {
                        instance = MediaInfoFormatter()
                    }
                }
            }
            return instance!!
        }

        // "--" is the placeholder for a missing value.
        @JvmStatic
        fun isValid(s: String): Boolean = s.length > 0 && s != "--"

        @JvmStatic
        fun addIfValid(items: ItemList, s: String) {
            if (isValid(s)) items.add(s)
        }

        /**
         * If s1 is valid the row is (s1, s2); if only s2 is valid it is promoted to the primary
         * text with an empty secondary; if neither is valid no row is added. For example, ("--",
         * "3.2 MB") gives primary "3.2 MB".
         */
        @JvmStatic
        fun addItem(
            formatter: MediaInfoFormatter,
            items: ItemList,
            @DrawableRes icon: Int,
            s1: String,
            s2: String = "",
            @DrawableRes trailingIconRes: Int? = null,
            trailingOnClick: ReservedBase = NoAction,
        ) {
            val (primary, secondary) = when {
                isValid(s1) -> s1 to s2
                isValid(s2) -> s2 to ""
                else -> return
            }
            items.add(InfoItem(icon, primary, secondary, trailingIconRes, trailingOnClick))
        }

        @JvmStatic
        fun requestMediaInfo(absolutePath: String?, callback: ResultCallback3?) {
            // A missing path or callback is dropped silently, with no error reported to anyone.
            if (absolutePath.isNullOrEmpty() || callback == null) return
            val client = AppConfig.client
            val api = ReflectionHelper.createService(client, MediaApi::class.java, null) as MediaApi
            client.ensureReady()
            // Enqueues the call instead of running it here, so the result reaches the callback
            // asynchronously through ReplyCallback.
            api.getMediaDetail("getMediaInfo", AppConfig.getSid(), absolutePath)
                .enqueue(ReplyCallback(callback, callback, 1))
        }

        @JvmStatic
        fun rememberViewCache(composer: Composer): ViewInfoState {
            // The composition's current View is the key for its ViewInfoState, so each View shares
            // a single state.
            val view = @OptIn(androidx.compose.runtime.InternalComposeApi::class) composer.consume(LocalView) as View
            // WeakHashMap is not thread-safe, so lookup and insert are done under its lock;
            // entries go away once their View is garbage collected.
            val state = synchronized(ViewInfoState.viewCache) {
                ViewInfoState.viewCache.getOrPut(view) { ViewInfoState(view) }
            }
            // Non-short-circuit `or` makes sure both changed() calls run, so the composer records
            // both values on every recomposition.
            val changed = composer.changed(state) or composer.changed(view)
            var effect = composer.rememberedValue()
            // The effect is rebuilt only when state or view changed or the slot is still empty,
            // and is then registered as a disposable effect tied to the state.
            if (changed || effect == SlotDefaults.empty) {
                effect = ViewEffect(24, state, view)
                composer.updateRememberedValue(effect)
            }
            Effects.disposableEffect(state, effect as EffectFactory, composer)
            return state
        }

        @JvmStatic
        fun buildPhotoInfo(
            context: Context,
            mediaInfo: MediaInfo,
            exifParser: ExifParser,
            isForceUpdate: Boolean,
            bottomSheetState: Data?,
        ): ItemList {
            val exif = exifParser.tags
            val items = ListBuilders.create()
            val path = mediaInfo.getPath() ?: ""
            val summary = ListBuilders.create()

            // Example: 4000x3000 gives 12000000 / 1000000 = 12.0, shown as "12.0"; 640x480 gives
            // 0.3072, shown as "0.3". A 100x100 image rounds to 0.0 and becomes "--".
            val megapixels: String = run {
                var (width, height) = when {
                    // Dimension tags that are not integers throw, and the catch turns them into -1
                    // so the parser's size is used.
                    exif.containsKey("PixelXDimension") && exif.containsKey("PixelYDimension") -> try {
                        val w = exif["PixelXDimension"]
                        val h = exif["PixelYDimension"]
                        if (w != null && h != null) w.toInt().toLong() to h.toInt().toLong() else -1L to -1L
                    } catch (_: Exception) { -1L to -1L }
                    else -> -1L to -1L
                }
                // Without usable EXIF pixel dimensions, use the size reported by the parser.
                if (width <= 0 || height <= 0) {
                    width = exifParser.imageWidth.toLong()
                    height = exifParser.imageHeight.toLong()
                }
                if (width > 0 && height > 0) {
                    val value = (width * height) / 1_000_000.0
                    val decimal = BigDecimal(value).setScale(1, RoundingMode.HALF_UP)
                    if (decimal > BigDecimal.ZERO) decimal.toPlainString() else "--"
                } else "--"
            }

            // The no-break space keeps the number and "MP" on one line.
            if (isValid(megapixels)) summary.add("$megapixels\u00a0MP")
            addIfValid(summary, exifParser.getPhotoResolution())
            addIfValid(summary, MediaInfoExtKt.getFormattedSize(mediaInfo, context))
            // Summary parts are joined with " ‧ ". For example, megapixels, resolution and file
            // size become one secondary line.
            var text = ListUtils.join(ListBuilders.build(summary), " \u2027 ", null, null, null, 62)

            val formatter = mediaSection
            // If the path is empty, addItem promotes the summary to the primary text.
            addItem(formatter, items, R.drawable.ic_info_photo, path, text)

            val date = when {
                // All three components of bottomSheetState must be Numbers or the casts throw. If
                // this overload returns null, the context-based date is used instead.
                bottomSheetState != null ->
                    MediaInfoExtKt.getFormattedDateTime(
                        mediaInfo,
                        (bottomSheetState.first as Number).toInt(),
                        (bottomSheetState.second as Number).toInt(),
                        (bottomSheetState.third as Number).toInt(),
                    ) ?: MediaInfoExtKt.getFormattedDateTime(mediaInfo, context)
                else -> MediaInfoExtKt.getFormattedDateTime(mediaInfo, context)
            }
            // The date row can be edited only when isForceUpdate is set.
            formatter.addDate(items, date, isForceUpdate)

            val config = ListBuilders.create()
            addIfValid(config, exifParser.getCameraMake())
            addIfValid(config, exifParser.getCameraModel())
            // Make and model are joined with a plain space, for example "Make Model".
            text = ListUtils.join(ListBuilders.build(config), " ", null, null, null, 62)
            val lens = ListBuilders.create()
            addIfValid(lens, exifParser.getPhotoAperture())
            val rawExposure = exifParser.getPhotoExposureTime()
            if (isValid(rawExposure)) lens.add("$rawExposure\u00a0s")
            val iso = exifParser.getPhotoIso()
            if (isValid(iso)) lens.add("ISO\u00a0$iso")

            // Focal length may be a plain number or a "numerator/denominator" fraction.
            val focalLength = run {
                if (!exif.containsKey("FocalLength")) return@run "--"
                val rawFocal = exif["FocalLength"] ?: return@run "--"
                val focalValue = when {
                    "/" in rawFocal -> {
                        val parts = rawFocal.split("/").dropLastWhile { it.isEmpty() }
                        if (parts.size != 2) null else {
                            val numerator = parts[0].trim().toDoubleOrNull()
                            val denominator = parts[1].trim().toDoubleOrNull()
                            if (numerator != null && denominator != null && denominator != 0.0) numerator / denominator else null
                        }
                    }
                    else -> rawFocal.trim().toDoubleOrNull()
                }
                if (focalValue != null) "%.2f".format(focalValue) else "--"
            }

            if (isValid(focalLength)) lens.add("$focalLength\u00a0mm")
            // Make and model form the primary text and the lens details the secondary; if make and
            // model are both missing, the lens details are promoted.
            addItem(formatter, items, R.drawable.ic_info_cam, text, ListUtils.join(ListBuilders.build(lens), " \u2027 ", null, null, null, 62))

            val loc = exifParser.getLocationText()
            if (isValid(loc)) {
                // A result of 0 means Play services are available. Otherwise the location row gets
                // a guide icon and LocationGuideAction.
                val hasPermission = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
                addItem(
                    formatter, items, R.drawable.ic_info_location, loc, "",
                    if (!hasPermission) R.drawable.ic_content_guide else null,
                    if (!hasPermission) LocationGuideAction else NoAction,
                )
            }

            return ListBuilders.build(items)
        }

        /**
         * Follows the same steps as buildPhotoInfo, except the summary holds duration, resolution
         * and size and the last row lists the codecs.
         */
        @JvmStatic
        fun buildVideoInfo(
            context: Context,
            mediaInfo: MediaInfo,
            isForceUpdate: Boolean,
            bottomSheetState: Data?,
        ): ItemList {
            val items = ListBuilders.create()
            val path = mediaInfo.getPath() ?: ""
            val info = ListBuilders.create()

            addIfValid(info, MediaInfoExtKt.getFormattedDuration(mediaInfo))
            addIfValid(info, MediaInfoExtKt.getResolution(mediaInfo))
            addIfValid(info, MediaInfoExtKt.getFormattedSize(mediaInfo, context))
            val text = ListUtils.join(ListBuilders.build(info), " ‧ ", null, null, null, 62)
            val formatter = mediaSection
            addItem(formatter, items, R.drawable.ic_info_video, path, text)

            val date = when {
                bottomSheetState != null ->
                    MediaInfoExtKt.getFormattedDateTime(
                        mediaInfo,
                        (bottomSheetState.first as Number).toInt(),
                        (bottomSheetState.second as Number).toInt(),
                        (bottomSheetState.third as Number).toInt(),
                    ) ?: MediaInfoExtKt.getFormattedDateTime(mediaInfo, context)
                else -> MediaInfoExtKt.getFormattedDateTime(mediaInfo, context)
            }
            formatter.addDate(items, date, isForceUpdate)

            val codec = ListBuilders.create()
            // Locale.ROOT keeps the upper-casing independent of the device language. Null or
            // invalid codec names are skipped.
            mediaInfo.getVideoCodec()?.takeIf(::isValid)?.let { codec.add(it.uppercase(Locale.ROOT)) }
            mediaInfo.getAudioCodec()?.takeIf(::isValid)?.let { codec.add(it.uppercase(Locale.ROOT)) }
            val string = ListUtils.join(ListBuilders.build(codec), " ‧ ", null, null, null, 62)
            // When both codecs are missing, the joined text is empty and fails isValid, so no
            // codec row is added.
            addItem(formatter, items, R.drawable.ic_info_cam, string)
            return ListBuilders.build(items)
        }

        /**
         * Callers must hold the map's lock, because the get and put together are not atomic.
         */
        private fun WeakHashMap<View, ViewInfoState>.getOrPut(key: View, block: () -> ViewInfoState): ViewInfoState {
            val existing = get(key)
            if (existing != null) return existing
            val created = block()
            put(key, created)
            return created
        }

        /**
         * An empty argument map returns the target unchanged. A target not owned by the caller is
         * swapped for a new map if it is empty, or for a copy marked owned if it is not, before
         * the entries are merged in.
         */
        @JvmStatic
        fun mergeMaps(o: Any, o2: Any): PropertyMap {
            var target = o as PropertyMap
            val argMap = o2 as PropertyMap
            if (argMap.isNotEmpty()) {
                // A map not owned by the caller is copied before being written to.
                if (!target.isOwned) {
                    if (target.isEmpty()) {
                        target = PropertyMap()
                    } else {
                        target = PropertyMap(target)
                        target.isOwned = true
                    }
                }
                target.prepareForWrite()
                if (argMap.isNotEmpty()) target.putAll(argMap)
            }
            return target
        }
    }

    /**
     * Each call creates a new single-thread executor, so callers get separate threads instead of a
     * shared one.
     */
    override fun get(): Any = ExecutorWrapper(Executors.newSingleThreadExecutor())

    /**
     * Throws ClassCastException unless the object is a ClosableResource; otherwise closes it and
     * always returns null.
     */
    override fun releaseResource(o: Any?): Any? {
        (o as ClosableResource).close()
        return null
    }

    /**
     * Only IOException is caught; it is logged when debug logging (level 3) is enabled for the
     * tag, and gives false. Other exceptions propagate, and options is not read.
     */
    override fun writeToFile(o: Any?, file: File, options: EncodeOptions): Boolean {
        val bb = o as ByteBuffer
        return try {
            MappedFiles.write(bb, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    suspend fun loadSettings(): Any? {
        return try {
            val client = AppConfig.client
            client.ensureReady()
            // An empty base URL falls back to the placeholder host, so ApiFactory always gets a
            // non-empty URL.
            val baseUrl = AppConfig.getBaseUrl().takeIf { it.length > 0 }
            val api = ApiFactory.create(baseUrl ?: "http://0.0.0.0", SettingsApi::class.java, null) as SettingsApi
            client.ensureReady()
            val sid = AppConfig.getSid()
            val response = api.request("getSetting", sid) as Response<*>
            MainDispatcher.instance.handleResponse(response, ApiResponseParser(2, null, 25))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            // Timeouts, unknown hosts and refused connections all map to code 9000; any other
            // exception maps to 9013.
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:$e")
        }
    }

    /**
     * Logs the same message as FAILURE_LISTENER, through the logger's error method.
     */
    override fun onPreloadError(ex: Exception) {
        DetectorBase.logger.error("MobileVisionBase", "Error preloading model resource", ex)
    }
}
