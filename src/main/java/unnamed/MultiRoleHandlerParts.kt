/*
 * Gathers the aliases, small contracts and one-line forwards that MultiRoleHandler's many roles
 * call: Glide transcoding and pooled bitmaps, CameraX feature-group resolution, login request
 * statuses, polling callbacks and AppBarLayout inset access. Most entries forward straight to a
 * library call, so their behavior is the library's. The ones with logic of their own are
 * EnumOrdinals, FeatureGroupValidator, which turns an unsupported resolved group into
 * IllegalArgumentException, and the j0 property, which reads and writes a private AppBarLayout
 * field through a lazily resolved reflective Field. The file-level OptIn admits CameraX's
 * experimental SessionConfig API for every use below.
 */
@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package unnamed

/** The shared state flow of per-table versions (MultiRoleHandler kind 28). */
typealias SharedStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Fails a state check with the given message (Kotlin's error()). */
object ErrorChecks {
    // Returns Nothing, so Kotlin callers can write value ?: ErrorChecks.fail("...") and the
    // compiler knows that no code after the call runs.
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
    /**
     * The resource, the options and the result may all be null.
     */
    fun transformBitmap(resource: ResourceHandle?, options: TranscodeOptions?): ResourceHandle?
}

/** Glide's pooled bitmap resource: null for a null bitmap, else one returned to the pool on recycle. */
object PooledBitmapResource {
    /**
     * The pool is forced non-null with !! before the call, so a null pool throws
     * NullPointerException even when the bitmap is null.
     */
    @JvmStatic
    fun obtain(pool: BitmapPoolHandle?, bitmap: android.graphics.Bitmap?): com.bumptech.glide.load.resource.bitmap.BitmapResource? =
        com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, pool!!)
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
    /**
     * Must hand back a non-null result, since the Kotlin return type is not nullable.
     */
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
    /**
     * Spells out both fields in the way a data class's generated toString would.
     */
    override fun toString(): String =
        "UnsupportedFeatureResult(requiredUseCases=$requiredUseCases, feature=$feature)"
}

/**
 * Enum values passed as ints: such a value is stored as ordinal + 1 (0 stands for null), so the
 * ordinal is the stored int minus one (GlTexture's color formats are such values).
 */
object EnumOrdinals {
    /**
     * There is no range check: a stored 3 gives ordinal 2, while the null marker 0 gives -1, which
     * callers must not use as an index.
     */
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}

/**
 * MultiRoleHandler kind 27 (built by ComponentFactory type 2): Glide's model cache of 500 entries,
 * as Glide's URL loader factory keeps it.
 */
typealias TimeWindow = com.bumptech.glide.load.model.ModelCache<Any?, Any?>


/** The camera session's owner that is shut down with the cause (MultiRoleHandler's camera-provider role). */
interface ShutdownCallback {
    // The throwable is non-null, so a shutdown always carries its cause.
    fun shutdown(throwable: Throwable)
}

/** A file fetch that failed with a NAS error code (MultiRoleHandler kind 8, ImageFileLoader). */
interface FetchErrorCallback {
    fun onError(i: Int)
}

/*
 * The camera feature-group search (MultiRoleHandler kind 15, ServiceHelper.resolveFeatureGroup) is
 * CameraX's DefaultFeatureGroupResolver: the camera is CameraX's CameraInfoInternal, the request
 * its SessionConfig, the features its GroupableFeature (CameraFeature, LibraryAliases.kt).
 */

/** The camera whose features are checked (CameraX's CameraInfoInternal). */
typealias ClipSource = androidx.camera.core.impl.CameraInfoInternal

/** The session the features are resolved for (CameraX's SessionConfig). */
typealias PullToRefreshTask = androidx.camera.core.SessionConfig

/** The video-stabilization feature, the one feature with a mode. */
typealias ModeFeature = androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature

/** The features the session requires; the preferred ones are added to them one by one. */
val androidx.camera.core.SessionConfig.features: Set<CameraFeature>
    get() = requiredFeatureGroup

/**
 * The type of a camera feature, in the order of CameraX's FEATURE_TYPE_* constants (its internal
 * FeatureTypeInternal enum); the feature-group code of the app's newer camera-core also knows a
 * fifth type, the recording quality.
 */
enum class FeatureKind {
    /**
     * featureType() indexes entries by CameraX's int type, so the order of the constants is the
     * mapping: 0 is DYNAMIC_RANGE and 2 is VIDEO_STABILIZATION.
     */
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    /**
     * This is index 4. An int type of 5 or more, or one below 0, makes featureType() throw
     * IndexOutOfBoundsException.
     */
    RECORDING_QUALITY,
}

/** The feature's type (CameraX's public int type is its ordinal). */
fun CameraFeature.featureType(): FeatureKind = FeatureKind.entries[featureType]

/** Whether the camera supports the feature on its own for the session. */
fun CameraFeature.isSupported(
    cameraInfo: androidx.camera.core.impl.CameraInfoInternal,
    sessionConfig: androidx.camera.core.SessionConfig,
): Boolean = isSupportedIndividually(cameraInfo, sessionConfig)

/**
 * Checks a resolved feature group against the camera; an unsupported group is rejected with
 * IllegalArgumentException, as the resolver expects.
 */
object FeatureGroupValidator {
    // The check returns Unit, so the caller learns of a failure only through the exception.
    @JvmStatic
    fun validate(
        cameraInfo: androidx.camera.core.impl.CameraInfoInternal,
        sessionConfig: androidx.camera.core.SessionConfig,
        group: Any?,
    ) {
        // A group that is null or not a BitmapDescriptorImpl fails this cast before any camera
        // check runs.
        val resolved = (group as BitmapDescriptorImpl).toResolvedFeatureGroup()
        // Support is judged for the resolved group as a whole, together with the session, not
        // feature by feature.
        if (!cameraInfo.isResolvedFeatureGroupSupported(resolved, sessionConfig)) {
            // The message embeds the resolved group's toString, so the log names the exact
            // combination that was refused.
            throw IllegalArgumentException("Feature group $resolved is not supported")
        }
    }
}

/** Kotlin's MutableStateFlow(value), as the Java code creates its state flows. */
object StateFlows {
    /**
     * Gives Java code a one-call way to build a state flow with its initial value; each call makes
     * a new, unshared flow.
     */
    @JvmStatic
    fun <T> create(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> =
        kotlinx.coroutines.flow.MutableStateFlow(value)
}

/** A view that keeps the system-window insets it is given and lays itself out by them. */
interface InsetsAwareView {
    /**
     * The three stored insets are what applyInsets lays out by; no bottom inset is kept.
     */
    var insetLeft: Int
    var insetTop: Int
    var insetRight: Int

    fun applyInsets()
}

/** Told how a server-side process goes while it is polled (MultiRoleHandler kind 16). */
interface PollCallback {
    /**
     * There are three outcomes: onFinished with a result that may be null, onPending while the
     * process is still going, and onFailed with a code and a non-null message.
     */
    fun onFinished(result: Any?)

    fun onPending()

    fun onFailed(code: Int, message: String)
}

/**
 * Polls a server-side process (MultiRoleHandler kind 16): [query] asks for the progress once,
 * reporting the decimal progress string to the handler it is given; [callback] hears the outcome.
 */
class ProgressPoller(
    @JvmField val callback: PollCallback,
    @JvmField val query: (MultiRoleHandler) -> kotlin.Unit,
)

/** A screen told to reload after the activity it started reports RESULT_OK (MultiRoleHandler.onActivityResult). */
fun ChangeListener.refresh() = onChanged()

/** The shared-link request whose answer (url, album_id) creates an album; [listener] hears the new album's id. */
class ShareLinkHandler(@JvmField val listener: ShareResultListener)

/*
 * MultiRoleHandler kind 7 is AppBarLayout's own insets listener (onWindowInsetChanged): it keeps
 * the last insets (j0: AppBarLayout.lastInsets) and reads the status-bar foreground (A0) and the
 * top inset. The served Material keeps lastInsets private and getTopInset package-private.
 */
private val appBarLastInsets: java.lang.reflect.Field by lazy {
    /**
     * The field is resolved and made accessible once, on first access. If it is missing,
     * NoSuchFieldException is thrown, and because Kotlin's lazy caches no failure, it is thrown
     * again on every later access.
     */
    com.google.android.material.appbar.AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
}

/** AppBarLayout.lastInsets: the insets last dispatched to the app bar, null when it does not fit system windows. */
var com.google.android.material.appbar.AppBarLayout.j0: androidx.core.view.WindowInsetsCompat?
    get() = appBarLastInsets.get(this) as androidx.core.view.WindowInsetsCompat?
    set(value) {
        // Writes the private field directly, so no layout pass or listener runs; the new value
        // only takes effect when something next reads it, such as getTopInset.
        appBarLastInsets.set(this, value)
    }

/** AppBarLayout's status-bar foreground drawable. */
val com.google.android.material.appbar.AppBarLayout.A0: android.graphics.drawable.Drawable?
    get() = statusBarForeground

/** AppBarLayout.getTopInset(): the top system-window inset of the last insets, 0 without any. */
fun com.google.android.material.appbar.AppBarLayout.getTopInset(): Int = j0?.systemWindowInsetTop ?: 0

/**
 * The folder toolbar's "add tag" action as MultiRoleHandler builds it (AlbumRepository kind 19 with
 * the activity and the ids of the chosen photos), as a toolbar action.
 */
fun AlbumRepository(activity: androidx.appcompat.app.AppCompatActivity, mediaIds: java.util.ArrayList<*>): ToolbarAction =
    AddTagAction(activity, mediaIds)

/** A continuation of a queued bring-into-view request, cancelled or resumed by MultiRoleHandler. */
typealias PendingContinuation = kotlinx.coroutines.CancellableContinuation<Any?>

/*
 * MultiRoleHandler kind 22 (and its onFailure) answer a login-screen request in callback form: the
 * result goes to the login view model's errorEvent, which LoginEventHandler kind 2 shows (success:
 * "old password kept"; ApiResult: the login error), as CoroutineStateMachine kind 26 reports the
 * keep-current-password request.
 */

/** The login screen's request-status LiveData (LoginViewModel.errorEvent). */
@Suppress("UNCHECKED_CAST")
fun LoginViewModel.getStatus(): androidx.lifecycle.MutableLiveData<Any?> =
    errorEvent as androidx.lifecycle.MutableLiveData<Any?>

/** A request that succeeded with [text] ("success"), as the status observer reads it. */
fun RequestStatus(text: String): ConnectionResult<*> = ConnectionResultSuccess(text)

/** A request the NAS refused with [code] and [message]. */
fun RequestStatus(code: Int, message: String?): ConnectionResult<*> = ApiResult(code, message)

/**
 * MultiRoleHandler kind 12's target (the (int, byte) constructor): a new, empty registry.
 */
object Registries {
    // Each call returns a new empty HashMap, which allows null keys and values.
    @JvmStatic
    fun create(): MutableMap<Any?, Any?> = HashMap()
}
