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
