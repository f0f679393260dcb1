@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package unnamed

/** The shared state flow of per-table versions (MultiRoleHandler kind 28). */
typealias SharedStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Fails a state check with the given message (Kotlin's error()). */
object ErrorChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Gson's type of the shared-link "url" object. */
class UrlBeanType : com.google.gson.reflect.TypeToken<com.velveza.aifoto.plus.share.bean.UrlBean>()

/** A photo-toolbar action (MultiRoleHandler's folder toolbar picks one per menu item). */
typealias ToolbarAction = Clickable

/** Runs the toolbar action, under the name MultiRoleHandler calls it by. */
fun Clickable.execute() = onClick()

/** Glide's decode options as the transcoder receives them. */
typealias TranscodeOptions = com.bumptech.glide.load.Options

/** Glide's bitmap pool that decoded bitmaps are recycled into. */
typealias BitmapPoolHandle = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Turns a decoded resource (here a frame) into a bitmap resource. */
interface BitmapTranscoder {
    fun transformBitmap(resource: ResourceHandle?, options: TranscodeOptions?): ResourceHandle?
}

/** Glide's pooled bitmap resource: null for a null bitmap, else one returned to the pool on recycle. */
object PooledBitmapResource {
    @JvmStatic
    fun obtain(pool: BitmapPoolHandle?, bitmap: android.graphics.Bitmap?): com.bumptech.glide.load.resource.bitmap.BitmapResource? =
        com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, pool!!)
}

/** Runs a task and then counts the latch down, so a thread waiting on the latch knows it ran. */
class LatchedRunnable(
    private val kind: Int,
    private val task: Runnable,
    private val latch: java.util.concurrent.CountDownLatch,
) : Runnable {
    override fun run() {
        task.run()
        latch.countDown()
    }
}

/** A text whose typeface arrives later; notifyChanged redraws it once the typeface is applied. */
interface TypefaceTarget {
    fun applyTypeface(typeface: android.graphics.Typeface?): Boolean

    fun notifyChanged(force: Boolean)
}

/** What a fallback provider hands out. */
interface FallbackResult

/** Provides the fallback to use when the primary source gives nothing. */
interface FallbackProvider {
    fun getFallback(): FallbackResult
}

/**
 * Result of the feature-group search in MultiRoleHandler.resolveFeatureGroup (CameraX's
 * FeatureGroupResolutionResult of the app's newer camera-core): either a supported group or the
 * single "unsupported" answer.
 */
sealed class FeatureResolution

/** A supported combination; [featureGroup] is the resolved group holding its features. */
class SupportedResolution(val featureGroup: Any) : FeatureResolution()

/** No supported combination was found. */
object UnsupportedResolution : FeatureResolution() {
    @JvmStatic
    val instance: UnsupportedResolution
        get() = this
}

/**
 * A feature whose use cases are missing: [requiredUseCases] names the use-case types the feature
 * needs (e.g. "PREVIEW or VIDEO_CAPTURE"), [feature] is the feature itself.
 */
class UnsupportedFeatureResult(val requiredUseCases: String, val feature: CameraFeature) {
    override fun toString(): String =
        "UnsupportedFeatureResult(requiredUseCases=$requiredUseCases, feature=$feature)"
}

/**
 * R8's enum unboxing: an unboxed enum value is stored as ordinal + 1 (0 stands for null), so the
 * ordinal is the stored int minus one. CameraX's init state in MultiRoleHandler.shutdown is such a
 * value (5 = SHUTDOWN, ordinal 4).
 */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}

/** A future that is already complete with no value (CameraX Futures.immediateFuture(null)). */
object CompletedFuture {
    @JvmField
    val EMPTY: com.google.common.util.concurrent.ListenableFuture<Void?> =
        androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null)
}

/**
 * MultiRoleHandler kind 27 (built by ComponentFactory type 2): Glide's model cache of 500 entries,
 * as Glide's URL loader factory keeps it.
 */
typealias TimeWindow = com.bumptech.glide.load.model.ModelCache<Any?, Any?>

/** Futures completed through a resolver's completer (androidx concurrent-futures). */
object FutureAdapters {
    @JvmStatic
    fun <T> getFuture(
        resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<T>,
    ): com.google.common.util.concurrent.ListenableFuture<T> =
        androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver)
}
