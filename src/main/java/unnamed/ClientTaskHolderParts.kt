package unnamed

import android.content.res.Resources
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Glide's decode options as a transcoder receives them (ClientTaskHolder kind 8). */
typealias LoadOptions = com.bumptech.glide.load.Options

/**
 * Turns a decoded bitmap resource into a drawable resource (ClientTaskHolder kind 8, registered by
 * RegistryFactory for Bitmap -> BitmapDrawable).
 */
interface DrawableTranscoder {
    fun transformBitmap(transformed: ResourceHandle?, outHeight: LoadOptions?): ResourceHandle?
}

/**
 * Glide's lazy BitmapDrawable resource over a bitmap resource (LazyBitmapDrawableResource.obtain):
 * the drawable is created only when the resource is read. ClientTaskHolder imports it as
 * DrawableResource.
 */
@Suppress("UNCHECKED_CAST")
fun lazyBitmapDrawable(resources: Resources, resource: ResourceHandle): ResourceHandle? =
    com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(
        resources, resource as Any? as com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap>?
    ) as Any? as ResourceHandle?

/** A handle to an output that a supplier hands out (ClientTaskHolder.toHandle). */
interface OutputHandle

/** Supplies the handle of its output. */
interface OutputSupplier {
    fun toHandle(): OutputHandle
}

/** Passes errors on to a listener (ClientTaskHolder's onError for the kinds without their own case). */
class ErrorForwarder(@JvmField val listener: ResultCallback3)

/** Gson's type of the NAS user list ("users": the user names the share screen offers). */
class UserListType : com.google.gson.reflect.TypeToken<List<String>>()

/** A request for the NAS users; its callback receives the parsed list (ShareUserActivity's usersCallback). */
class UserListRequest(@JvmField val callback: ResultCallback)

/** The OK action of a message dialog (DialogClickListener's kinds; kind 3 only lets the dialog close). */
typealias DismissAction = DialogClickListener

/** The options sheet for the selected media (rotate/share), as ShareAction opens it for an activity. */
typealias ShareOptionsSheet = ImageOptionsDialog

/**
 * Reloads the duplicate groups after a successful operation (ClientTaskHolder kind 16): on the main
 * thread, the activity scans again with the refresh spinner shown.
 */
class RefreshDuplicatesJob(
    private val activity: DuplicateActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = withContext(Dispatchers.Main) {
        activity.startScan()
    }
}
