/*
 * Small adapters around Glide, Retrofit, Play services, fragments and a panorama activity, plus
 * one coroutine job. The Glide pieces cast between Glide's Resource and ResourceHandle through Any
 * so the types line up. RefreshDuplicatesJob makes its network calls on Dispatchers.IO and touches
 * the cache and the adapter only on Dispatchers.Main. The reflection properties reach into
 * BaseGmsClient for members it does not expose.
 */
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
interface DrawableTranscoder :
    com.bumptech.glide.load.resource.transcode.ResourceTranscoder<android.graphics.Bitmap, android.graphics.drawable.BitmapDrawable> {
    /**
     * transcode reaches this method through unchecked casts, so whatever it returns must be a
     * Glide Resource or the cast in transcode fails.
     */
    fun transformBitmap(transformed: ResourceHandle?, outHeight: LoadOptions?): ResourceHandle?

    /** Glide's entry point: the same transcoding (ResourceHandle is Glide's Resource). */
    @Suppress("UNCHECKED_CAST")
    override fun transcode(
        toTranscode: com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap>,
        options: LoadOptions,
    ): com.bumptech.glide.load.engine.Resource<android.graphics.drawable.BitmapDrawable>? =
        transformBitmap(toTranscode as Any? as ResourceHandle?, options) as Any?
            as com.bumptech.glide.load.engine.Resource<android.graphics.drawable.BitmapDrawable>?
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
 * Loads the duplicate groups (the scan of the pull to refresh, CallbackRouter2 kind 21, and the
 * reload after a successful operation, ClientTaskHolder kind 16): the NAS's duplicate sets
 * (listSubalbum "duplicate"), then their files (listMultiDuplicate); the groups are kept in
 * NasMediaCache and shown, each under its section row, and the screen is updated. (It used to call
 * startScan, whose refresh listener launches this job again: a loop that loaded nothing.)
 */
class RefreshDuplicatesJob(
    private val activity: DuplicateActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in two phases: a fetch off the main thread, then an update on it. The result is a
     * ConnectionResultSuccess, the failed first response passed through unchanged, or an ApiResult
     * built from a thrown exception.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Any? = withContext(Dispatchers.IO) {
            try {
                val repository = DuplicateRepository()
                val sets = repository.fetchSubalbumDuplicates()
                // The first call lists the duplicate sets. Only when it succeeds are their album
                // ids collected for the second call; otherwise that first failure becomes the
                // result.
                if (sets is ConnectionResultSuccess) {
                    // The ids are copied into a new ArrayList in set order, so sets with ids a and
                    // b give [a, b]. Each element is cast to Album, and any other type throws,
                    // which the catch below turns into an ApiResult.
                    repository.fetchMultiDuplicates(ArrayList((sets.value as List<*>).map { (it as com.velveza.aifoto.plus.album.beans.Album).albumId }))
                } else {
                    sets
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast above, becomes an ApiResult carrying code
                // 8888 and the exception's message, so the main-thread part never sees a throw
                // from this block.
                ApiResult(8888, e.message)
            }
        }
        // The cache, the adapter and the screen are all touched on the main thread.
        withContext(Dispatchers.Main) {
            // The cache and the list are replaced only on success; after a failure they keep their
            // previous contents.
            if (result is ConnectionResultSuccess) {
                val groups = result.value as Map<String, ArrayList<com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile>>
                val cache = NasMediaCache.getCacheMap() as java.util.LinkedHashMap<Any?, Any?>
                // clear followed by putAll replaces the cache's contents rather than merging, so
                // groups no longer returned disappear.
                cache.clear()
                cache.putAll(groups)
                val rows = ArrayList<Any>()
                for (files in groups.values) {
                    // Each group is preceded by a header row, a DuplicateFile whose itemType is
                    // "title". Groups of 3 and 2 files therefore give 7 rows, in the map's
                    // iteration order.
                    rows.add(com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile().apply { itemType = "title" })
                    rows.addAll(files)
                }
                (activity.duplicateAdapter as androidx.paging.PagingDataAdapter<Any, *>)
                    .submitData(androidx.paging.PagingData.from(rows))
            } else if (result is ApiResult) {
                // Only an ApiResult shows an error; other non-success results show nothing but
                // still reach the update below.
                LazyHolder.showError(result.errorCode, activity, result.message)
            }
            // Runs whatever the outcome, so the screen is refreshed after success and failure
            // alike.
            activity.notifyActivityUpdate()
        }
    }
}

/** The shared response handler, as the logout call names it (ResponseParser.shared). */
val ResponseHandler.Companion.shared: ResponseHandler
    get() = ResponseHandler.DEFAULT

/** Parses a NAS answer with the call's parser: the same as [ResponseHandler.handle]. */
suspend fun ResponseHandler.parse(response: retrofit2.Response<*>, parser: Any): Any? = handle(response, parser)

/**
 * The album repository under the name the gallery menu and the keyset code use: one class, several roles
 * (AlbumRepository's companion holds getInstance, setCover and the keyset handle's fromKeyset).
 */
typealias ServiceHub = AlbumRepository

/** Sets the album's cover to the media (the gallery's "set cover" item): AlbumRepository.setCover. */
fun AlbumRepository.Companion.setAlbumCover(albumId: String?, mediaId: String?, callback: ResultCallback3?) =
    AlbumRepository.setCover(albumId, mediaId, callback)

/**
 * The cancellation token that ClientTaskHolder kind 10 (a cancellation source) holds: TaskDispatcher2
 * kind 19, whose target is its completion source (DetectorBase reads it as TaskDispatcher2).
 */
typealias KindHolder = TaskDispatcher2

/**
 * The fragment's host when it owns an activity-result registry (Fragment.mHost as
 * registerForActivityResult's registry function reads it). The host object is the activity the
 * fragment is attached to.
 */
val androidx.fragment.app.Fragment.hostRegistryOwner: androidx.activity.result.ActivityResultRegistryOwner?
    get() = host as? androidx.activity.result.ActivityResultRegistryOwner

/**
 * The timeline's list callback as ClientTaskHolder implements it (its CompletionHandler role):
 * onListResult receives one page of items (code = page index, message = section), onFailure a
 * failed session that is then closed.
 */
interface ListResultHandler {
    fun onListResult(code: Int, result: Any?, message: String?)

    fun onFailure(t: Throwable?)
}

/** The GL context the panorama renderer last drew with (PLActivity keeps it as D0). */
var com.tortelio.PLActivity.gl: javax.microedition.khronos.opengles.GL10?
    get() = D0
    set(value) {
        // Writes straight into the activity's D0 field, so the renderer and the activity share one
        // reference.
        D0 = value
    }

/** The panorama screen as the context its renderer posts to. */
val com.tortelio.PLActivity.context: android.content.Context
    get() = this

/**
 * Work the panorama renderer posts to the main thread: kind 8 starts showing the panorama once the
 * GL surface has drawn (PLActivity.I()).
 */
class MainThreadTask(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds other than 8 do nothing. For kind 8 the target must be the panorama activity
            // or the cast throws.
            8 -> (target as com.tortelio.PLActivity).I()
            else -> {}
        }
    }
}

/** An ez-connect request with no app name (ClientTaskHolder kind 25's logout: act=logout). */
suspend fun EzConnectApi.request(act: String, sid: String?): retrofit2.Response<okhttp3.ResponseBody> = request(act, sid, null)

/**
 * Loads the covers of the albums now visible in the add-to-album list (ClientTaskHolder kind 3 posts
 * it once the refreshed album list is laid out, as AlbumListActivity does with PostLayoutRunnable 0).
 */
class AlbumCoverRefresh(private val kind: Int, private val holder: ClientTaskHolder) : Runnable {
    override fun run() {
        // The holder's target is cast to the add-to-album activity, so this runnable fits only
        // holders built for that screen.
        val activity = holder.target as com.velveza.aifoto.plus.album.AddToAlbumActivity
        @Suppress("UNCHECKED_CAST")
        AlbumRepository.loadVisibleCovers(activity.albumAdapter.albums as java.util.ArrayList<com.velveza.aifoto.plus.album.beans.Album>?, activity.layoutManager, activity.albumAdapter)
    }
}

/**
 * ClientTaskHolder.onConnectionResult (BaseGmsClient's legacy connection-progress callback): the
 * client's scopes (BaseGmsClient.getScopes(), protected: GmsClient returns its validated scopes)
 * and its connection-failed listener (a private field with no getter), read by reflection.
 */
@Suppress("UNCHECKED_CAST")
val com.google.android.gms.common.internal.BaseGmsClient<*>.clientScopes: Set<com.google.android.gms.common.api.Scope>
    get() {
        // getDeclaredMethod on BaseGmsClient finds the protected method, and setAccessible lifts
        // the access check. invoke then dispatches to the subclass's override.
        val method = com.google.android.gms.common.internal.BaseGmsClient::class.java.getDeclaredMethod("getScopes")
        method.isAccessible = true
        return method.invoke(this) as Set<com.google.android.gms.common.api.Scope>
    }

val com.google.android.gms.common.internal.BaseGmsClient<*>.connectionFailedListener: com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener?
    get() {
        // The field is found by its type, not its name. first throws NoSuchElementException if no
        // declared field has that type, and takes the earliest if several do.
        val field = com.google.android.gms.common.internal.BaseGmsClient::class.java.declaredFields.first {
            it.type == com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener::class.java
        }
        field.isAccessible = true
        return field.get(this) as com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener?
    }
