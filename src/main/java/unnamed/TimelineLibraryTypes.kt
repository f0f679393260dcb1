/*
 * Aliases and small helpers that let the timeline code use Glide, OkHttp, the data transport
 * scheduler and AndroidX insets under local names. Each alias adds no behaviour and is fully
 * interchangeable with its library type. The functions only forward calls. ScheduleConfigValue and
 * JobScheduleConfig fill the library builders, consume routes a fetch result to a Glide callback,
 * and the inset helpers read deprecated getters. WallClock ignores kind and returns a new
 * WallTimeClock on each call, so every caller gets its own clock object reading
 * System.currentTimeMillis.
 */
package unnamed

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.time.WallTimeClock
import java.io.InputStream

/*
 * Library classes that the timeline's Kotlin files (MediaHelper, MediaInfoFormatter, SpanCache,
 * ImageFileLoader, TaskDispatcher2) name under other names: Glide's encode options and data
 * fetcher, OkHttp's callback, and the data transport's scheduler configuration.
 */

/** Glide's options handed to an Encoder / ResourceEncoder. */
typealias EncodeOptions = com.bumptech.glide.load.Options

/** An OkHttp call's callback (onResponse / onFailure). */
typealias FetchSource = okhttp3.Callback

/** OkHttp's client under its short name (MediaRepository.createService). */
typealias ye3 = okhttp3.OkHttpClient

/** A Glide data fetcher of a stream (loadData / cleanup / cancel / getDataClass / getDataSource). */
typealias DataFetcher = com.bumptech.glide.load.data.DataFetcher<InputStream>

/** A job scheduling condition of the data transport's scheduler. */
typealias ScheduleFlag = SchedulerConfig.Flag

/** The data transport's delay settings of one priority. */
typealias ScheduleConfigValue = SchedulerConfig.ConfigValue

/** One priority's delay, its upper bound and the conditions, as the data transport builds it. */
fun ScheduleConfigValue(delta: Long, maxAllowedDelay: Long, flags: Set<ScheduleFlag>): ScheduleConfigValue =
    SchedulerConfig.ConfigValue.builder()
        .setDelta(delta)
        .setMaxAllowedDelay(maxAllowedDelay)
        .setFlags(flags)
        .build()

/** The scheduler configuration of the given clock with one entry per priority. */
fun JobScheduleConfig(clock: Clock, values: Map<Priority, ScheduleConfigValue>): SchedulerConfig {
    // setClock comes first so the built config carries the given clock. Each map entry then
    // becomes one priority's delay settings.
    val builder = SchedulerConfig.builder().setClock(clock)
    for ((priority, value) in values) {
        builder.addConfig(priority, value)
    }
    return builder.build()
}

/** The wall clock (System.currentTimeMillis) of the data transport's event times. */
@Suppress("UNUSED_PARAMETER")
fun WallClock(kind: Int): Clock = WallTimeClock()

/** Glide's callback of a stream fetcher (ImageFileLoader.loadData). */
typealias StreamConsumer = com.bumptech.glide.load.data.DataFetcher.DataCallback<in InputStream>

/**
 * Hands a fetch's outcome to Glide's callback: an exception as the load's failure, anything else
 * as the loaded stream.
 */
fun com.bumptech.glide.load.data.DataFetcher.DataCallback<in InputStream>.consume(result: Any?) {
    // Anything that is not an Exception is cast to InputStream?. Null therefore reaches
    // onDataReady as null, and any other type throws ClassCastException.
    if (result is Exception) onLoadFailed(result) else onDataReady(result as InputStream?)
}

/** An OkHttp response's body, under the name the cover fetcher reads it by. */
val okhttp3.Response.responseBody: okhttp3.ResponseBody?
    get() = body

/** A service connection that MediaHelper binds and unbinds (as GMS's connection tracker does). */
typealias ServiceConnectionWrapper = android.content.ServiceConnection

/** The system window insets of a side, under the short names ThumbnailHelper.applyWindowInsets reads. */
@Suppress("DEPRECATION")
fun androidx.core.view.WindowInsetsCompat.bottom(): Int = systemWindowInsetBottom

/**
 * Same deprecated getter as bottom, for the left side; the value is in pixels.
 */
@Suppress("DEPRECATION")
fun androidx.core.view.WindowInsetsCompat.left(): Int = systemWindowInsetLeft

@Suppress("DEPRECATION")
fun androidx.core.view.WindowInsetsCompat.right(): Int = systemWindowInsetRight
