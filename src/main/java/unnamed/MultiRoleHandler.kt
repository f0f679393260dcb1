/*
 * Adapts one object to many callback interfaces: the kind passed at construction chooses the
 * branch each shared callback takes, and the untyped target is cast to whatever that branch needs.
 * A caller pairs a kind with a matching target, hands the instance to an API as one of the
 * listener types, and results, failures, insets or menu clicks then flow through the cast target
 * back into activities, view models, loaders or pending-request lists. The target is the only
 * per-instance state and can change: wakeDevice replaces a null target. The companion adds a
 * lazily created shared instance and camera feature checks that resolveFeatureGroup complements
 * with a search over feature combinations.
 */
@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package unnamed

import kotlin.Unit

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.core.impl.utils.InterruptedRuntimeException
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.AlbumDetailActivity
import com.velveza.aifoto.plus.album.beans.Album
import com.velveza.aifoto.plus.album.data.Cover
import com.velveza.aifoto.plus.folder.FolderDetailActivity
import com.velveza.aifoto.plus.more.AddSourceActivity
import com.velveza.aifoto.plus.share.bean.UrlBean
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance serves one role only: calling a method written for another kind casts target to
 * the wrong type and throws ClassCastException. The kind field matters only in onResult, onFailure
 * and onApplyWindowInsets; every other method depends on target alone.
 */
class MultiRoleHandler(@JvmField val kind: Int, @JvmField var target: Any?) : BitmapTranscoder, JsonResponseListener, ResultCallback3,
    ActivityResultHandler, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, FileFetchCallback, TypefaceCallback, FailureCallback,
    PrimitiveGetter, VideoThumbnailQuery, androidx.core.view.OnApplyWindowInsetsListener, FallbackProvider, ShutdownCallback, FetchErrorCallback {
    override fun getFallback(): FallbackResult {
        throw NullPointerException()
    }


    companion object {
        /**
         * Created lazily by getInstance with kind 0 and a null target; volatile so the read after
         * the synchronized block sees the instance another thread wrote.
         */
        @JvmField
        @Volatile
        var instance: MultiRoleHandler? = null

        @JvmField
        @Volatile
        var backupInstance: MultiRoleHandler? = null

        @JvmField
        val pool = KindHandler<MultiRoleHandler>(5)

        /**
         * Single-column projection used by queryVideoThumbnail, so each returned row carries only
         * the MediaStore file path column.
         */
        @JvmField
        val projection = arrayOf(MediaStore.MediaColumns.DATA)

        /** The QR scanner's preference store, opened by LoginFragment.openQrScanner (HandlerPool). */
        @JvmField
        @Volatile
        var result: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>? = null

        /**
         * Returns null when the use cases can serve the feature, otherwise an
         * UnsupportedFeatureResult naming the use case types that are missing. For example, a
         * feature whose type ordinal is 3 paired with only a PreviewUseCase yields a result naming
         * IMAGE_CAPTURE.
         */
        @JvmStatic
        fun createUnsupportedError(q: CameraFeature, list: List<CameraUseCase?>): UnsupportedFeatureResult? {
            // Null entries in the list match none of these checks, so they never satisfy a
            // requirement.
            val hasImageCapture = list.any { it is ImageCaptureUseCase }
            val hasPreviewOrVideo = list.any { it is PreviewUseCase || UseCaseChecks.isVideoCapture(it) }
            val hasPreviewVideoOrAnalysis =
                list.any { it is PreviewUseCase || it is ImageAnalysisUseCase || UseCaseChecks.isVideoCapture(it) }
            val hasVideoCapture = list.any { UseCaseChecks.isVideoCapture(it) }
            // Each feature type ordinal maps to the set of use cases it needs; an ordinal outside
            // 0 to 4 throws NoWhenBranchMatchedException instead of passing silently.
            val error: String? = when (q.featureType().ordinal) {
                0 -> if (hasPreviewOrVideo) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                1 -> if (hasPreviewVideoOrAnalysis) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                2 -> {
                    // For type ordinal 2 the requirement depends on the mode: mode ordinal 2 needs
                    // video capture, mode ordinal 3 needs preview, video capture or analysis, and
                    // any other mode needs nothing.
                    when ((q as ModeFeature).mode.ordinal) {
                        2 -> if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                        3 -> if (hasPreviewVideoOrAnalysis) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                        else -> null
                    }
                }
                3 -> if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                4 -> if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                else -> throw NoWhenBranchMatchedException()
            }
            return error?.let { UnsupportedFeatureResult(it, q) }
        }

        /**
         * Double-checked under the class lock so that concurrent first calls build only one
         * instance; the result has kind 0 and no target, so it reaches the LoginViewModel branch
         * of onFailure only if a target is set later.
         */
        @JvmStatic
        fun getInstance(): MultiRoleHandler? {
            synchronized(MultiRoleHandler::class.java) {
                if (instance == null) {
                    instance = MultiRoleHandler('\u0000', 0)
                }
            }
            return instance
        }
    }

    /**
     * Suspends for as long as the shared flow keeps delivering values to the collector; target
     * must be a SharedStateFlow, such as the one built by the Int constructor.
     */
    suspend fun runSuspending(collector: StateCollector) {
        (this@MultiRoleHandler.target as SharedStateFlow).collect(collector)
    }

    /**
     * The char argument only selects this overload; the instance gets kind i and a null target.
     */
    constructor(c: Char, i: Int) : this(i, null)

    constructor(context: Context) : this(23, GenericDispatcher(24, context))

    /**
     * The target is chosen from the kind: 11, 12 and 27 get fixed helpers, and every other kind
     * gets a PendingResult with 16 slots, which is what cancelRequests and resumeAll expect.
     */
    constructor(i: Int, b: Byte) : this(
        i,
        when (i) {
            11 -> DefaultValues.EMPTY
            12 -> Registries.create()
            27 -> TimeWindow(500L)
            else -> PendingResult(arrayOfNulls<RequestInfo>(16))
        }
    )

    /**
     * Kind 28 owns a state flow over an IntArray of i zeros, one version counter per index, which
     * incrementTableVersions raises.
     */
    constructor(i: Int) : this(28, StateFlows.create(IntArray(i)))

    override fun shutdown(throwable: Throwable) {
        // The body is CameraX's camera-provider shutdown (unbind everything on the main thread,
        // waiting up to 30 s off it, then shut CameraX down and reset the provider's futures and
        // camera lists), whose state CameraX keeps private: ProcessCameraProvider's public
        // shutdownAsync does the same.
        (target as androidx.camera.lifecycle.ProcessCameraProvider).shutdownAsync()
    }

    /**
     * A stream is handed over as success only when the code is 9009 and the loader already holds
     * one; every other case, including 9009 without a stream, reports a GlideException whose
     * message and cause text are the code in decimal.
     */
    override fun onError(i: Int) {
        val loader = target as ImageFileLoader
        if (i == 9009) {
            val stream = loader.inputStream
            if (stream != null) {
                val callback = loader.callback
                if (callback != null) {
                    callback.onStreamReady(stream)
                    return
                }
                return
            }
        }
        val str = Integer.toString(i)
        val callback2 = loader.callback
        if (callback2 != null) callback2.onLoadFailed(GlideException(str, Throwable(str)))
    }

    /**
     * Only kinds 4, 5, 14, 16 and 22 react to a result; other kinds ignore it. The payload o is
     * read only by kinds 14 and 16, each expecting a String.
     */
    override fun onResult(o: Any?) {
        when (kind) {
            4 -> {
                val addSourceActivity2 = target as AddSourceActivity
                val k = AddSourceActivity.INITIAL_VALUE
                addSourceActivity2.deleteMediaSources()
                return
            }

            // Makes the chosen media the album's cover by overwriting the first cover's id,
            // orientation and thumbnail, then reloading; the album must already have at least one
            // cover, or covers[0] throws.
            5 -> {
                val wrapper = target as SourceWrapper
                val photoFragment: BaseFragment? = wrapper.fragment as PhotoFragment?
                if (photoFragment != null && photoFragment.activity != null && photoFragment.activity is AlbumDetailActivity) {
                    val albumDetailActivity = photoFragment.activity as AlbumDetailActivity
                    val media = wrapper.media as NasMedia
                    val cover = albumDetailActivity.album.covers[0] as Cover.AlbumCover
                    cover.id = media.mediaId
                    cover.orientation = media.mediaOrientation
                    cover.thumbnail = media.mediaThumbnail
                    albumDetailActivity.loadCoverOrFetch()
                }
                return
            }

            // Here o is the id of the newly created album. Both dialogs are closed before leaving
            // the screen, and the fragment is checked first because the activity may be gone when
            // the callback arrives.
            14 -> {
                val albumId = o as String
                val albumCreator = target as AlbumCreator
                val photoFragment2: BaseFragment? = albumCreator.fragment as PhotoFragment?
                if (photoFragment2 == null || photoFragment2.activity == null) return
                val dialog: Dialog? = albumCreator.inputDialog as DialogHolder?
                if (dialog != null && dialog.isShowing) {
                    (albumCreator.inputDialog as DialogHolder).dismiss()
                }
                val dialog2: Dialog? = albumCreator.progressDialog as DialogHolder?
                if (dialog2 != null && dialog2.isShowing) {
                    (albumCreator.progressDialog as DialogHolder).dismiss()
                }
                val album = Album()
                album.albumId = albumId
                album.name = albumCreator.albumName as String
                album.type = "general"
                // The intent carries no extras; the album reaches the detail screen through
                // AlbumCache.currentAlbum, which is set before the start.
                AlbumCache.currentAlbum = album
                val intent = Intent(photoFragment2.activity, AlbumDetailActivity::class.java)
                photoFragment2.activity!!.startActivity(intent)
                photoFragment2.activity!!.finish()
                return
            }

            // Polls progress: o is a numeric string, so "1" or more finishes the job, while for
            // example "0.4" reports pending and schedules InvalidateTask(8, this) one second
            // later. A non-numeric string throws NumberFormatException.
            16 -> {
                val processProgress = o as String
                val poller = target as ProgressPoller
                val callback = poller.callback
                if (processProgress.toDouble() >= 1.0) {
                    callback.onFinished(null)
                    return
                }
                callback.onPending()
                // The no-argument Handler binds to the calling thread's Looper, so this branch
                // must run on a thread that has one.
                val handler = Handler()
                handler.postDelayed(InvalidateTask(8, this), 1000)
                return
            }

            22 -> {
                (target as LoginViewModel).getStatus().postValue(RequestStatus("success"))
                return
            }

            else -> {}
        }
    }


    /**
     * Cancels every pending continuation with the same exception. They are copied into a separate
     * array first, so the cancel loop does not read pending.items while cancellation runs.
     */
    fun cancelRequests(e: CancellationException) {
        val pending = target as PendingResult
        val size: Int = pending.size
        val rds = arrayOfNulls<PendingContinuation>(size)

        for (i in 0 until size) {
            rds[i] = (pending.items[i] as RequestInfo).continuation
        }

        for (i in 0..<size) {
            rds[i]!!.cancel(e)
        }
        // After cancellation the pending list is required to be empty; anything left makes
        // ErrorChecks.fail report uncancelled requests.
        if (pending.size == 0) {
            return
        }
        ErrorChecks.fail("uncancelled requests present")
    }


    /**
     * A result code of -1 is Activity.RESULT_OK; any other outcome, including a cancelled screen,
     * leaves the listener untouched.
     */
    override fun onActivityResult(obj: Any?) {
        val result = obj as ActivityResult
        if (result.resultCode == -1) {
            target!!.let {
                (it as ChangeListener).refresh()
            }
        }
    }

    /**
     * The opened stream is stored on the loader before the callback sees it. A missing file is
     * reported as a GlideException with the code 9005 rather than thrown.
     */
    override fun loadFromFile(file: File?) {
        val loader = target as ImageFileLoader
        try {
            val fileInputStream = FileInputStream(file)
            loader.fileStream = fileInputStream
            val callback = loader.callback
            if (callback != null) {
                callback.onStreamReady(fileInputStream)
            }
        } catch (e: FileNotFoundException) {
            val callback = loader.callback
            if (callback != null) {
                callback.onLoadFailed(GlideException("9005", Throwable("9005")))
            }
        }
    }

    /**
     * Falls back to 0 both when no preferences object is set and when the key has never been
     * written.
     */
    fun getThemeMode(): Int {
        target?.let {
            return (it as SharedPreferences).getInt("KEY_THEME_MODE", 0)
        }
        return 0
    }

    /**
     * A missing "url" object makes getJSONObject throw JSONException to the caller, while a
     * missing "album_id" only yields an empty string that still reaches onAlbumCreated.
     */
    @Throws(JSONException::class)
    override fun handleUrlObject(jSONObject: JSONObject?) {
        val urlBean = com.google.gson.Gson().fromJson<Any?>(
            jSONObject!!.getJSONObject("url").toString(),
            UrlBeanType().type
        ) as UrlBean?
        val optString = jSONObject.optString("album_id", "")
        target!!.let {
            ((it) as ShareLinkHandler).listener.onAlbumCreated(optString)
        }
        // Both lists are refreshed only after the listener has been told about the album.
        EventHub.getInstance().refreshAlbums()
        EventHub.getInstance().refreshShares()
    }

    /**
     * Depth-first search over include and exclude choices for each required feature, trying
     * inclusion first, so earlier features take priority. With required [A, B] the leaves are
     * tried in the order {A, B}, {A}, {B}, then {}, and the first supported one is returned; n
     * features can cost up to 2^n validations.
     */
    fun resolveFeatureGroup(
        e: PullToRefreshTask,
        requiredFeatures: ArrayList<CameraFeature>,
        requiredFeaturesIndex: Int,
        resolvedFeatures: List<CameraFeature>
    ): FeatureResolution {
        // Leaf of the search: the chosen features are joined with the features the task already
        // fixes; being a set, duplicates collapse.
        if (requiredFeaturesIndex >= requiredFeatures.size) {
            // Every required feature has been considered; validate the collected combination.
            val candidateFeatures =
                (e.features as Set<CameraFeature>) + resolvedFeatures
            CameraLog.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + candidateFeatures + ", useCases = " + (e.useCases as List<*>)
            )


            // Distinct features that share one feature type conflict, so any type appearing more
            // than once rejects the whole combination before asking the camera.
            val candidateTypes = candidateFeatures
                .map { q -> q.featureType() }
                .distinct()
            // Two features of the same type cannot be combined.
            for (s in candidateTypes) {
                val featuresWithType = candidateFeatures
                    .filter { q -> q.featureType() == s }
                if (featuresWithType.size > 1) {
                    return UnsupportedResolution.instance
                }
            }
            val cameraInfoInternal = target as ClipSource
            val p = BitmapDescriptorImpl(1, candidateFeatures)
            // Per-feature support is checked before the costlier group validation, and the first
            // unsupported feature ends the check.
            for (feature in candidateFeatures) {
                if (!feature.isSupported(cameraInfoInternal, e)) {
                    CameraLog.debug("CameraInfoInternal", "$feature is not supported.")
                    return UnsupportedResolution.instance
                }
            }
            // Validation signals rejection by throwing; both exception types become an unsupported
            // result, logged at debug level only when that level is enabled for the tag.
            try {
                FeatureGroupValidator.validate(cameraInfoInternal, e, p)
            } catch (e2: IllegalArgumentException) {
                if (CameraLog.isEnabled(3, "CameraInfoInternal")) {
                    Log.d(
                        "CameraInfoInternal",
                        "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
                        e2
                    )
                }
                return UnsupportedResolution.instance
            } catch (e2: CameraException) {
                if (CameraLog.isEnabled(3, "CameraInfoInternal")) {
                    Log.d(
                        "CameraInfoInternal",
                        "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
                        e2
                    )
                }
                return UnsupportedResolution.instance
            }
            return SupportedResolution(
                BitmapDescriptorImpl(
                    1,
                    candidateFeatures
                )
            )
        } else {
            // First try the combination that includes the current required feature.
            val nextFeatures =
                resolveFeatureGroup(
                    e,
                    requiredFeatures,
                    requiredFeaturesIndex + 1,
                    resolvedFeatures + requiredFeatures[requiredFeaturesIndex]
                )
            // An unsupported include branch falls through to the exclude branch below, which the
            // leaf case never reaches because it always returns.
            if (nextFeatures is SupportedResolution) {
                return nextFeatures
            }
        }

        // Try to find rest of combination.
        return resolveFeatureGroup(
            e,
            requiredFeatures,
            requiredFeaturesIndex + 1,
            resolvedFeatures
        )
    }

    /**
     * Converts an animated image into a still bitmap by taking only its first frame and wrapping
     * it in a resource tied to the bitmap pool held in target; a decoding IOException yields null
     * instead of a resource.
     */
    override fun transformBitmap(resource: ResourceHandle?, options: TranscodeOptions?): ResourceHandle? {
        val frame = resource!!.get() as com.github.penfeizhou.animation.decode.FrameSeqDecoder<*, *>
        try {
            val bitmap = frame.getFrameBitmap(0)
            return PooledBitmapResource.obtain(target as BitmapPoolHandle?, bitmap)
        } catch (e2: IOException) {
            e2.printStackTrace()
            return null
        }
    }

    /**
     * The view is notified only when applying the typeface reports a change, and the false
     * argument is passed through unchanged.
     */
    override fun onTypefaceChanged(typeface: Typeface?) {
        target!!.let {
            it as TypefaceTarget
            if (it.applyTypeface(typeface)) {
                it.notifyChanged(false)
            }
        }
    }

    /**
     * Every click is reported as handled, even with no selection or an unknown item, so the
     * toolbar never passes it on.
     */
    override fun onMenuItemClick(item: MenuItem): kotlin.Boolean {
        target!!.let {
            val folderDetailActivity = it as FolderDetailActivity
            // With nothing selected no action is built and pendingAction stays untouched.
            if (folderDetailActivity.selectedList == null || folderDetailActivity.selectedList.size == 0) {
                return true
            }
            // The item id is recorded before dispatch, including ids that map to no action.
            folderDetailActivity.pendingAction = item.itemId
            // Each toolbar item becomes an action object over the current selection; delete,
            // rotate and favorite show the progress bar before their action starts, and the share
            // and rotate actions differ only in their last argument, 1 or 0.
            val chooseBar: ToolbarAction? = when (item.itemId) {
                R.id.photo_toolbar_delete -> {
                    folderDetailActivity.progressBar.visibility = View.VISIBLE
                    SourceWrapper(folderDetailActivity, folderDetailActivity.selectedMediaIds)
                }

                R.id.photo_toolbar_share -> ShareAction(
                    folderDetailActivity,
                    folderDetailActivity.selectedList,
                    1
                )

                R.id.photo_toolbar_download -> AlbumEventManager(
                    folderDetailActivity,
                    folderDetailActivity.selectedList
                )

                R.id.photo_toolbar_more -> SourceWrapper(
                    folderDetailActivity, folderDetailActivity.actionToolbar,
                    folderDetailActivity.selectedList
                )

                R.id.photo_toolbar_add_tag -> AlbumRepository(
                    folderDetailActivity,
                    folderDetailActivity.selectedMediaIds
                )

                R.id.photo_toolbar_rotate -> {
                    folderDetailActivity.progressBar.visibility = View.VISIBLE
                    ShareAction(
                        folderDetailActivity,
                        folderDetailActivity.selectedList,
                        0
                    )
                }

                R.id.photo_toolbar_favorite -> {
                    folderDetailActivity.progressBar.visibility = View.VISIBLE
                    SourceWrapper(
                        folderDetailActivity, folderDetailActivity.selectedList, folderDetailActivity.selectedMediaIds
                    )
                }

                R.id.photo_toolbar_add_to_album -> AddToAlbumAction(
                    folderDetailActivity,
                    folderDetailActivity.selectedMediaIds
                )

                R.id.photo_toolbar_edit_time -> EditTimeAction(
                    folderDetailActivity,
                    folderDetailActivity.selectedList
                )

                else -> null
            }
            chooseBar?.let {
                it.execute()
            }
        }
        return true
    }

    /**
     * Builds the engine from the first provider, in the fixed order below, that both exists on the
     * device and accepts the request. The earliest failure is kept as the cause; if none of the
     * three providers is installed, the exception has no cause.
     */
    @Throws(GeneralSecurityException::class)
    override fun getPrimitive(str: String?): Any? {
        val strArr = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val arrayList = ArrayList<Provider>()
        for (i in 0..2) {
            val provider = Security.getProvider(strArr[i])
            if (provider != null) {
                arrayList.add(provider)
            }
        }
        var e: Exception? = null
        // For example, with only the second and third providers present, the second is tried first
        // and the third only if it throws.
        for (provider2 in arrayList) {
            try {
                return target!!.let {
                    (it as EngineFactory).getInstance(str, provider2)
                }
            } catch (e2: Exception) {
                if (e == null) {
                    e = e2
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", e)
    }

    /**
     * ResultCallback3's error entry (AlbumRepository.createAlbum reports through it for kind 14):
     * handled as onFailure.
     */
    override fun onError(code: Int, message: String?) {
        onFailure(code, message ?: "")
    }

    /**
     * Failure handling mirrors onResult per kind; any kind without its own branch, including the
     * kind 0 shared instance, posts the code and message as a status on the LoginViewModel in
     * target.
     */
    override fun onFailure(i: Int, errorMessage: String) {
        when (kind) {
            5 -> {
                val wrapper = target as SourceWrapper
                val photoFragment: BaseFragment? = wrapper.fragment as PhotoFragment?
                if (photoFragment == null || photoFragment.activity == null) {
                    return
                }
                LazyHolder.showError(i, photoFragment.activity, errorMessage)
                return
            }
            14 -> {
                val albumCreator = target as AlbumCreator
                val til: TextInputLayout = albumCreator.nameInputLayout as TextInputLayout
                val photoFragment2: BaseFragment? = albumCreator.fragment as PhotoFragment?
                if (photoFragment2 == null || photoFragment2.activity == null) return
                val dialog: Dialog? = albumCreator.progressDialog as DialogHolder?
                if (dialog != null && dialog.isShowing) {
                    (albumCreator.progressDialog as DialogHolder).dismiss()
                }
                // Code 5044 with an input dialog reopens that dialog with an already-exists error
                // on the name field so the user can pick another name; otherwise the generic error
                // is shown.
                if (i == 5044) {
                    val inputDialog: Dialog? = albumCreator.inputDialog as DialogHolder?
                    if (inputDialog != null) {
                        inputDialog.show()
                        til.isErrorEnabled = true
                        til.setError(photoFragment2.getString(R.string.album_already_exists))
                        return
                    }
                }
                LazyHolder.showError(i, photoFragment2.activity, errorMessage)
                return
            }

            16 -> {
                val poller = target as ProgressPoller
                poller.callback.onFailed(i, errorMessage)
                return
            }

            // The progress dialog is dismissed before the error is shown, so the error is not left
            // behind a spinner.
            4 -> {
                val addSourceActivity: AddSourceActivity = target as AddSourceActivity
                addSourceActivity.progressDialog.dismiss()
                LazyHolder.showError(i, addSourceActivity, errorMessage)
                return
            }

            else -> {
                (target as LoginViewModel).getStatus().postValue(RequestStatus(i, errorMessage))
                return
            }
        }
    }

    /**
     * Resumes every pending continuation in list order with Unit, then empties the list. For size
     * 0 the range is 0 to -1, first exceeds last, and only the clear runs.
     */
    fun resumeAll() {
        val pending = target as PendingResult
        val range = 0 until pending.size
        val first = range.first
        val last = range.last
        if (first <= last) {
            var index = first
            while (true) {
                (pending.items[index] as RequestInfo).continuation.resumeWith(Result.success(Unit))
                if (index == last) {
                    break
                } else {
                    index++
                }
            }
        }
        pending.clear()
    }

    /**
     * Two independent wake paths run from one login record: a background thread started with the
     * MAC address array when enableWol is exactly "true", then a login request when enableWow
     * parses as true.
     */
    fun wakeDevice(roomDbLoginInfo: NasLoginInfoEntity) {
        if (roomDbLoginInfo.enableWol == "true") {
            val byMacAddress = MacUtils.toAddressArray(roomDbLoginInfo.macArray)
            try {
                Thread(InvalidateTask(22, byMacAddress)).start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // A helper is created lazily on first use and kept in target, so later calls reuse it.
        if ((target as WakeOnWanHelper?) == null) {
            target = WakeOnWanHelper(16)
        }
        val wowHelper = target as WakeOnWanHelper
        val spanCache = SpanCache(16)
        // The remote path needs both credentials; a null name or password counts as empty, and
        // empty skips the login.
        if (roomDbLoginInfo.enableWow != null && java.lang.Boolean.parseBoolean(
                roomDbLoginInfo.enableWow
            )
        ) {
            var wowName: String? = roomDbLoginInfo.wowUserName
            if (wowName == null) {
                wowName = ""
            }
            var wowPwd: String? = roomDbLoginInfo.wowPwd
            if (wowPwd == null) {
                wowPwd = ""
            }
            if (wowName != "" && wowPwd != "") {
                val httpWowUtils = WakeOnWanHelper.createService()
                val map = HashMap<String, String>()
                map["sn"] = wowName
                // The password is lowercased in the device's default locale before it is sent.
                map["password"] = wowPwd.lowercase(Locale.getDefault())
                httpWowUtils.login(map).enqueue(
                    AlbumRepository(
                        wowHelper,
                        roomDbLoginInfo,
                        spanCache,
                        21,
                        false
                    )
                )
            }
        }
    }

    /**
     * Raises by one the version counter at each index contained in tableIds and leaves the others
     * as they were. For example, versions [3, 0, 7] with tableIds {0, 2} become [4, 0, 8]; an
     * empty set changes nothing.
     */
    fun incrementTableVersions(tableIds: Set<Any?>) {
        if (tableIds.isNotEmpty()) {
            val stateFlow = target as SharedStateFlow
            var current: Any?
            var updated: IntArray
            // A new array is built from a fresh read on each attempt, and the loop retries while
            // another writer replaced the value between the read and compareAndSet, so concurrent
            // increments are not lost.
            do {
                current = stateFlow.value
                val versions = current as IntArray
                updated = IntArray(versions.size)
                for (i in versions.indices) {
                    updated[i] = if (tableIds.contains(i)) versions[i] + 1 else versions[i]
                }
            } while (!stateFlow.compareAndSet(current, updated))
        }
    }

    /**
     * The insets are always returned unchanged, so this listener does not consume them for
     * children.
     */
    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        when (kind) {
            7 -> {
                val appBarLayout = target as AppBarLayout
                var mw: androidx.core.view.WindowInsetsCompat? = null
                // An app bar that does not fit system windows records null, so insets passed to it
                // are ignored.
                if (appBarLayout.fitsSystemWindows) {
                    mw = insets
                }
                // Drawing flags and layout are refreshed only when the recorded insets actually
                // change, avoiding a relayout on every inset dispatch.
                if (!Objects.equals(appBarLayout.j0, mw)) {
                    appBarLayout.j0 = mw
                    appBarLayout.setWillNotDraw(
                        !(appBarLayout.A0 != null && appBarLayout.getTopInset() > 0)
                    )
                    appBarLayout.requestLayout()
                }
            }

            else -> {
                // Only the left, top and right system window insets are copied; the bottom inset
                // is not used.
                val insetsView = target as InsetsAwareView
                insetsView.insetLeft = insets.systemWindowInsetLeft
                insetsView.insetTop = insets.systemWindowInsetTop
                insetsView.insetRight = insets.systemWindowInsetRight
                insetsView.applyInsets()
            }
        }
        return insets
    }

    /**
     * Finds video thumbnails whose video_id equals the last path segment of the uri, bound as a
     * selection argument rather than joined into the query text.
     */
    override fun queryVideoThumbnail(uri: Uri?): Cursor? {
        return ((target as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            projection, "kind = 1 AND video_id = ?",
            arrayOf<String?>(uri!!.lastPathSegment), null)
        )
    }

}
