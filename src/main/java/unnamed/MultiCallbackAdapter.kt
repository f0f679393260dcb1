/*
 * Implements many unrelated callback interfaces on one object, with kind choosing behavior where a
 * method is shared and target holding the object the callbacks act on. Each override casts target
 * to the type it expects, so an instance must only be wired to callbacks that match what it was
 * built with; a mismatch throws ClassCastException. The constructors fix kind and target together,
 * and a few build target themselves: a list, a lazy value, a decay spec or a thread pool. The
 * companion builds the gallery API client that the suspend album listing uses.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.search.SearchGuideActivity
import com.velveza.aifoto.plus.share.ShareUserActivity
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.material.behavior.SwipeDismissBehavior
import com.tortelio.PLActivity
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.microedition.khronos.opengles.GL10
import kotlin.math.max
import kotlin.math.min
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.FloatExponentialDecaySpec
import com.velveza.libraryasustorlogin.R.string as LoginStrings
import retrofit2.awaitResponse
import unnamed.BarcodeSourceData as BarcodeData

class MultiCallbackAdapter : InstanceFactory, ClientConfigFactory, ShareResultListener, HideAction, ViewCommand,
    BarcodeData, PanoramaSurfaceListener, ServerItemListener, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, SpecProvider {

    /**
     * Selects behavior in onError (2 versus any other value) and in the single-int constructor (5
     * versus any other value); the float and thread-factory constructors fix it at 18 and 16.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped: each callback casts it to the type it needs at the moment of use.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * flag is not read, and target starts null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.target = null
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 5 gets the mutable list that findAssignableEntry scans; any other kind gets a lazy
        // value from ValueInitializer(5), which is not computed until first accessed.
        this.target = when (kind) {
            5 -> ArrayList<Any>()
            else -> lazy(ValueInitializer(5))
        }
    }

    // Type 18
    constructor(scale: Float) {
        this.kind = 18
        // In Compose, the first argument is the friction multiplier and the second is the absolute
        // velocity threshold below which the decay ends.
        this.target = FloatExponentialDecaySpec(scale, 0.01f)
    }

    // Type 16
    constructor(threadFactory: NamedThreadFactory) {
        this.kind = 16
        // Core size 0, no practical maximum, a 60-second keep-alive and a SynchronousQueue: each
        // task goes straight to an idle thread or a new one, and threads idle for a minute exit,
        // the same shape as Executors.newCachedThreadPool.
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    }

    /**
     * Builds a new store on every call from a wall-clock source, a monotonic elapsed-realtime
     * source, the default config and the schema helper obtained through target's provider.
     */
    override fun get(): Any {
        val timeSource = TimeSource { System.currentTimeMillis() }
        val tickSource = TimeSource { android.os.SystemClock.elapsedRealtime() }
        val schemaHelper = (target as InstanceProvider).get() as SchemaHelper
        val settings = EventStoreConfig.DEFAULT
        return LocalEventStore(timeSource, tickSource, settings, schemaHelper)
    }

    /**
     * position is ignored; every call returns the one spec made by the float constructor.
     */
    override fun get(position: Int): FloatDecayAnimationSpec {
        return target as FloatExponentialDecaySpec
    }

    override fun createHttpClient(): StatePresenter {
        val builder = MediaItemBinding(0)
        // The thick client is chosen whenever ClientSupport reports one; otherwise the thin client
        // is used.
        val clientType = when {
            ClientSupport.hasThickClient() -> ClientType.TYPE_THICK
            else -> ClientType.TYPE_THIN
        }
        val options = target as ScannerOptions
        builder.clientType = clientType
        // target's scanner options are held in OptionsBuilder(20) and wrapped before being set on
        // the builder, which the presenter then receives with tag 0.
        val holder = OptionsBuilder(20)
        holder.value = options
        builder.options = OptionsWrapper(holder)
        return StatePresenter(builder, 0)
    }

    /**
     * Stores the GL handle on the activity first, so the ActivityRunnable (tag 7) posted to the UI
     * thread can find it.
     */
    override fun onGlSurfaceReady(gl: GL10) {
        (target as PLActivity).D0 = gl
        (target as PLActivity).runOnUiThread(ActivityRunnable(target as PLActivity, 7))
    }

    override fun startLoading() {
        // The d0 flag lets I() run only on the first call; later calls do nothing until the flag
        // is cleared elsewhere.
        if (!(target as PLActivity).d0) {
            (target as PLActivity).d0 = true
            (target as PLActivity).I()
        }
    }

    override fun onAlbumCreated(album: Any?) {
        // The == true check dismisses the dialog only when one exists and is showing; the settings
        // flag and back callback are updated before the back press is dispatched, so the press
        // goes through the updated state.
        if ((target as ShareUserActivity).loadingDialog?.isShowing == true) {
            (target as ShareUserActivity).loadingDialog.dismiss()
        }
        (target as ShareUserActivity).settingUpdated = true
        (target as ShareUserActivity).updateBackCallback()
        (target as ShareUserActivity).onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Nothing is sent here; the request is wrapped in WakeOnLanAction (tag 5) and handed to a
     * confirm dialog with an OK button.
     */
    override fun onWakeOnLanRequested(entity: NasLoginInfoEntity) {
        val activity = target as ServerListActivity
        val title = activity.getString(LoginStrings.confirmation)
        val message = activity.getString(LoginStrings.wake_on_lan)
        val action = WakeOnLanAction(5, activity, entity)
        DialogHelper.showConfirmDialog(activity, title, message, activity.getString(LoginStrings.ok), action)
    }

    override fun onError(code: Int, message: String?) {
        when (kind) {
            // Kind 2 treats target as the timeline view model; every other kind treats it as
            // ShareUserActivity.
            2 -> {
                (target as TimelineSelectionViewModel).isSelectionActive = false
                // Code 9301 also sets isLoading; for every code, selection is turned off and the
                // error is published as an ApiResult in sectionsState.
                if (code == 9301) {
                    (target as TimelineSelectionViewModel).isLoading = true
                }
                (target as TimelineSelectionViewModel).sectionsState.value = ApiResult(code, message)
            }
            else -> {
                if ((target as ShareUserActivity).loadingDialog?.isShowing == true) {
                    (target as ShareUserActivity).loadingDialog.dismiss()
                }
                // Code 5044 is shown inline on the album-name field with album_already_exists, and
                // DeferredTask tag 10 is posted to the edit box; any other code goes to
                // LazyHolder.showError.
                if (5044 == code) {
                    (target as ShareUserActivity).albumNameLayout.isErrorEnabled = true
                    (target as ShareUserActivity).albumNameLayout.error =
                        (target as ShareUserActivity).getString(R.string.album_already_exists)
                    (target as ShareUserActivity).albumNameEdit.post(DeferredTask(10, this))
                } else {
                    LazyHolder.showError(code, target as ShareUserActivity, message)
                }
            }
        }
    }


    // ViewCommand's name for onViewSwiped.
    override fun perform(view: View): Boolean = onViewSwiped(view)

    override fun onViewSwiped(child: View): Boolean {
        // Views that cannot be dismissed are left untouched, and the method returns false.
        if ((target as SwipeDismissBehavior<*>).canSwipeDismissView(child)) {
            val rtl = (child.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            // The behavior's swipeDirection field is read reflectively with isAccessible set;
            // getDeclaredField throws NoSuchFieldException if no field of that name is declared.
            val originalDirection = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(target)
            // START_TO_END in RTL or END_TO_START in LTR shifts the view left by its width (300 px
            // wide gives -300); every other case, including SWIPE_DIRECTION_ANY, shifts it right
            // by 300.
            val offsetPx: Int = if (
                (originalDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl) ||
                (originalDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl)
            ) -child.width else child.width
            // The view is moved out and made fully transparent before the listener hears of the
            // dismissal.
            child.offsetLeftAndRight(offsetPx)
            child.alpha = 0f
            (target as SwipeDismissBehavior<*>).listener?.onDismiss(child)
            return true
        } else return false
    }

    override fun getBoundingBox(): Rect? {
        // No corners gives null; otherwise the result is the tightest box around them, e.g.
        // (10,20), (50,5) and (30,40) give Rect(10, 5, 50, 40), while an empty array leaves the
        // sentinel values in place.
        val corners = (target as zzyb).zzo() ?: return null
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE

        for (corner in corners) {
            left = min(left, corner.x)
            right = max(right, corner.x)
            top = min(top, corner.y)
            bottom = max(bottom, corner.y)
        }

        return Rect(left, top, right, bottom)
    }

    override fun getRawValue(): String? {
        return (target as zzyb).zzm()
    }

    override fun getValueType(): Int {
        return (target as zzyb).zzb()
    }

    override fun getFormat(): Int {
        return (target as zzyb).zza()
    }

    override fun getCornerPoints(): Array<Point?>? {
        return (target as zzyb).zzo()
    }

    fun findAssignableEntry(c: Class<*>?): TypeHandler? {
        // The scan runs under the adapter's monitor and returns the first entry whose type is c or
        // a supertype of c, so list order decides overlaps: with Number listed before Integer and
        // c = Integer, the Number handler wins.
        synchronized(this) {
            for (i in 0 until (target as ArrayList<*>).size) {
                val entry = (target as ArrayList<*>)[i] as TypeEntry
                val keyClass: Class<*> = entry.type
                if (keyClass.isAssignableFrom(c)) {
                    return entry.handler
                }
            }
            return null
        }
    }

    override fun hide() {
        (target as HideableTarget).hide()
    }

    fun hideKeyboard() {
        (target as View?)?.let { parentView ->
            val imm =
                parentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A null target skips this entirely; flags 0 request a plain hide.
            imm.hideSoftInputFromWindow(parentView.windowToken, 0)
        }
    }

    fun showKeyboard() {
        (target as View?)?.let { parentView ->
            val focusView = if (!parentView.isInEditMode && !parentView.onCheckIsTextEditor()) {
                parentView.rootView.findFocus()
            } else {
                parentView.requestFocus()
                parentView
            } ?: parentView.rootView.findViewById<View>(android.R.id.content)
            // ViewFocusTask (tag 1) is posted only when the chosen view's window has focus, so it
            // runs later on that view's queue.
            if (focusView?.hasWindowFocus() == true) {
                focusView.post(ViewFocusTask(focusView, 1))
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // With no selection nothing happens; the method returns true in every case, so the click
        // always counts as handled.
        if (!(target as SearchGuideActivity).selectedItems.isNullOrEmpty()) {
            (target as SearchGuideActivity).pendingActionId = item.itemId
            (when (item.itemId) {
                R.id.photo_toolbar_add_tag -> {
                    AddTagAction(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).getSelectedMediaIds()
                    )
                }

                R.id.photo_toolbar_add_to_album -> {
                    AddToAlbumAction(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).getSelectedMediaIds()
                    )
                }

                R.id.photo_toolbar_delete -> {
                    (target as SearchGuideActivity).progressBar.visibility = View.VISIBLE
                    SourceWrapper(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).getSelectedMediaIds()
                    )
                }

                R.id.photo_toolbar_download -> {
                    AlbumEventManager(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).selectedItems
                    )
                }

                R.id.photo_toolbar_edit_time -> {
                    EditTimeAction(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).selectedItems
                    )
                }

                R.id.photo_toolbar_favorite -> {
                    (target as SearchGuideActivity).progressBar.visibility = View.VISIBLE
                    // Delete, favorite and more all use SourceWrapper and are told apart by their
                    // argument lists.
                    SourceWrapper(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).selectedItems,
                        (target as SearchGuideActivity).getSelectedMediaIds()
                    )
                }

                R.id.photo_toolbar_more -> {
                    SourceWrapper(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).selectionToolbar, (target as SearchGuideActivity).selectedItems
                    )
                }

                R.id.photo_toolbar_rotate -> {
                    (target as SearchGuideActivity).progressBar.visibility = View.VISIBLE
                    // Rotate and share both use ShareAction, with a last argument of 0 for rotate
                    // and 1 for share.
                    ShareAction(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).selectedItems, 0
                    )
                }

                R.id.photo_toolbar_share -> {
                    ShareAction(
                        (target as SearchGuideActivity),
                        (target as SearchGuideActivity).selectedItems, 1
                    )
                }

                else -> {
                    null
                }
            } as Clickable?)?.onClick()
        }
        return true
    }

    fun postOnMainThread() {
        val mainHandler = Handler(Looper.getMainLooper())
        // Even when called on the main thread, DeferredTask tag 6 runs later rather than inline.
        mainHandler.post(DeferredTask(6, this))
    }

    suspend fun listAlbumsSuspend(): Any? {
        // Failures become ApiResult codes: a connection exception keeps its own code, cancellation
        // gives 9014, timeouts, unknown hosts and refused connections give 9000, and anything else
        // gives 9013; since coroutine cancellation throws
        // java.util.concurrent.CancellationException, a cancelled call also returns 9014.
        return try {
            val service = createApiService()
            AppConfig.sessionLock.ensureInitialized()
            val call = service.sortAlbums(
                "listAlbum",
                AppConfig.getSid(), null, null
            ).awaitResponse()
            // The raw response goes to the main dispatcher together with an AlbumListHandler that
            // carries this adapter and the service.
            MainDispatcher.instance.handleResponse(call, AlbumListHandler(this, service, null))
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            ApiResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            ApiResult(9000, "Exception:$e")
        } catch (e: Exception) {
            ApiResult(9013, "Exception:$e")
        }
    }

    companion object {
        @JvmStatic
        fun createApiService(): PhotoGalleryApi {
            AppConfig.sessionLock.ensureInitialized()
            return RetrofitFactory.createRetrofit(
                AppConfig.getIpUrl2().ifEmpty { "http://0.0.0.0" },
                PhotoGalleryApi::class.java,
                null
            )
        }
    }

}
