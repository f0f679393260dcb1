/*
 * TaskDispatcher2 is one adapter that implements many callback interfaces, and each interface
 * method treats the single target field as the concrete type it needs. The constructors fix kind
 * and build or accept target, so an instance only works for the methods that match what it was
 * built with. accept and onError check kind to pick which activity target is. Every other method
 * casts target directly and throws ClassCastException on a mismatch. No state is shared beyond the
 * two immutable fields, apart from whatever target itself holds.
 */
package unnamed

import unnamed.AlbumSaveCallback as StatusCallback
import unnamed.ScanBarcode as BarcodeData
import unnamed.MenuPresenterCallback as MenuCallback
import unnamed.Refreshable as RefreshAction
import unnamed.DeleteModeCallback as RequestCallback
import androidx.work.impl.constraints.trackers.Trackers as HeaderBuilder
import unnamed.AnyConstraintController as ConstraintController

import androidx.compose.animation.core.AnimationVector as AnimVector

import androidx.room.migration.Migration

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.launcher.LauncherActivity
import com.velveza.aifoto.plus.search.SearchResultActivity
import com.velveza.aifoto.plus.share.ShareLinkActivity
import com.velveza.aifoto.plus.share.ShareUserActivity
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min

/**
 * Callers receive this object through whichever interface they need, and nothing here checks that
 * the call fits the stored target.
 */
class TaskDispatcher2 : RequestCallback, StatusCallback, BarcodeData, FlingTarget, TransactionWork,
    FileEncoder, MenuCallback, androidx.camera.core.Preview.SurfaceProvider, VectorAnimation, RefreshAction, Releasable {

    /**
     * Set by each constructor. It is read only by accept and onError, where 9 means a share-link
     * activity, 5 a search activity, and anything else a share-user activity.
     */
    val kind: Int
    /**
     * The single payload behind every method. It is a val, so after a cast inside a method Kotlin
     * smart-casts it for the rest of that method.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        // Stores both values as given, without checking that kind and target agree.
        this.kind = kind
        this.target = target
    }

    constructor(i: Int) {
        kind = i
        // Builds a default payload for the given kind. 3 gives the nested migration map that
        // addMigration fills, 4 a Compose state starting at false, 13 a lazy value, and 19 a
        // CompletionSource. Any other number gives a SnackbarTask.
        target = when (i) {
            3 -> LinkedHashMap<Int, TreeMap<Int, Migration>>()
            4 -> androidx.compose.runtime.mutableStateOf(false)
            13 -> LazyValues.create(DispatcherInitializer(this))
            19 -> CompletionSource()
            else -> SnackbarTask()
        }
    }

    constructor(trackers: HeaderBuilder) {
        // Reads the trackers object by position: first the Context, second and fifth generic
        // trackers, third the battery tracker, and fourth the network tracker shared by four
        // controllers.
        kind = 17
        val batteryController = TrackerController(trackers.second as ConstraintTracker, 0)
        val levelController = TrackerController(trackers.third as BatteryTracker)
        val storageController = TrackerController(trackers.fifth as ConstraintTracker, 4)
        val networkTracker = trackers.fourth as ConstraintTracker
        val networkController = TrackerController(networkTracker, 2)
        val networkTypeController = TrackerController(networkTracker, 3)
        val meteredController = MeteredController(networkTracker)
        val roamingController = RoamingController(networkTracker)
        val context = trackers.first as Context
        // The as cast throws if getSystemService returns null for the connectivity service.
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        // The list keeps exactly this order, with the NetworkRequestController built from the
        // ConnectivityManager last.
        target = arrayListOf<ConstraintController>(
            batteryController,
            levelController,
            storageController,
            networkController,
            networkTypeController,
            meteredController,
            roamingController,
            NetworkRequestController(manager)
        )
    }

    constructor(sequencer: ConcurrentSequencer) {
        // Target is an atomic reference that starts in the PENDING stage.
        kind = 7
        target = Atomics.ref(LifecycleStage.PENDING)
    }

    constructor(activity: LauncherActivity) {
        kind = 11
        // The SDK level is checked once, at construction: level 31 and above gets
        // SplashScreenApi31, lower levels get SplashScreenCompat.
        target = if (Build.VERSION.SDK_INT >= 31) SplashScreenApi31(activity) else SplashScreenCompat(activity)
    }

    constructor(value: Float, threshold: AnimVector?) {
        kind = 16
        // A non-null threshold picks vector spring animations, otherwise float ones. Either way,
        // resolve, interpolate, interpolateBetween and computeDuration later delegate to the
        // VectorizedSpec wrapper.
        val animations = if (threshold != null) VectorSpringAnimations(value, threshold) else FloatSpringAnimations(value)
        target = VectorizedSpec(animations)
    }

    override fun release() {
        (target as VectorizedSpec).javaClass
    }

    /**
     * The result is always cast to String, so a non-string result throws before any activity is
     * touched.
     */
    override fun accept(result: Any?) {
        when (kind) {
            9 -> {
                val albumId = result as String
                (target as ShareLinkActivity).apply {

                    // Every change flag is cleared and settingUpdated is set before
                    // updateBackCallback runs.
                    settingUpdated = true
                    expireDateChanged = false
                    passwordChanged = false
                    shareLinkChanged = false
                    urlChanged = false
                    nameChanged = false
                    updateBackCallback()

                    // An empty result keeps the activity's current albumId.
                    if (albumId != "")
                        this.albumId = albumId

                    // Either condition triggers an update, which reports back through a new
                    // ResultHandler of kind 14 that wraps this dispatcher. Otherwise only a
                    // showing progress dialog is closed.
                    if (ShareLinkManager.getInstance().hasShareLink() || shareStatusSwitch.isChecked) {
                        ShareLinkManager.getInstance().updateShareLink(this.albumId, ResultHandler(14, this@TaskDispatcher2))
                    } else {
                        progressDialog?.takeIf { it.isShowing }?.dismiss()
                    }
                }
            }
            5 -> {
                (target as SearchResultActivity).apply {
                    // The id is stored on the activity first, so showSearchResult receives the
                    // same value the activity now holds.
                    searchId = result as String
                    showSearchResult(searchId)
                }
            }
            else -> {
                val status = result as String
                (target as ShareUserActivity).apply {
                    // Dismissal is skipped once the activity is finishing or destroyed, but the
                    // status check below still runs.
                    if (!isFinishing && !isDestroyed) {
                        loadingDialog?.takeIf { it.isShowing }?.dismiss()
                    }
                    // Only the exact string success updates the name field. Any other status just
                    // ends after the dialog handling.
                    if (status == "success") {
                        val albums = AlbumRepository.getInstance().generalAlbums as ArrayList<*>
                        // The text typed in assignEdit is made unique against the general albums
                        // and written back into the same field.
                        albumName = AlbumRepository.uniqueAlbumName(albums, this.assignEdit.text.toString())
                        this.assignEdit.setText(albumName)
                        EventBus.getDefault().register(this)
                    }
                }
            }
        }
    }

    fun addMigration(migration: Migration) {
        // Migrations are grouped by start version, then held in a TreeMap keyed by end version in
        // ascending order. For example, adding 1→3 and then 1→2 leaves the inner map for 1 ordered
        // {2, 3}.
        val startVersion = migration.startVersion
        val endVersion = migration.endVersion
        val migrations = target as LinkedHashMap<Int, TreeMap<Int, Migration>>
        // The inner map is created and stored the first time a start version appears.
        val migrationsList = migrations[startVersion] ?: TreeMap<Int, Migration>().also { migrations[startVersion] = it }
        if (migrationsList.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration ${migrationsList[endVersion]} with $migration")
        }
        // A duplicate start/end pair replaces the earlier migration, after the warning above.
        migrationsList[endVersion] = migration
    }

    /**
     * Returning false leaves the click unhandled here.
     */
    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean = false

    /**
     * Returns the smallest Rect enclosing the points in e0, or null when e0 is null. For example,
     * (1,5) and (4,2) give Rect(1,2,4,5). An empty array leaves left at Int.MAX_VALUE and right at
     * Int.MIN_VALUE.
     */
    override fun getBounds(): Rect? = (target as zzu).let {
        it.e0?.run {
            var leftBound = Int.MAX_VALUE
            var rightBound = Int.MIN_VALUE
            var topBound = Int.MAX_VALUE
            var bottomBound = Int.MIN_VALUE
            for (point in it.e0!!) {
                leftBound = min(point.x, leftBound)
                rightBound = max(point.x, rightBound)
                topBound = min(point.y, topBound)
                bottomBound = max(point.y, bottomBound)
            }
            Rect(leftBound, topBound, rightBound, bottomBound)
        }
    }

    /**
     * These getters return fields of the wrapped zzu unchanged.
     */
    override fun getText(): String? = (target as zzu).Y

    override fun getRotation(): Int = (target as zzu).d0

    override fun getFormat(): Int = (target as zzu).X

    override fun getCornerPoints(): Array<Point>? = (target as zzu).e0

    override fun resolve(fraction: Long, e: AnimVector, f: AnimVector, g: AnimVector): AnimVector =
        (target as VectorizedSpec).resolve(fraction, e, f, g)

    /**
     * The loading dialog is dismissed before either message is shown.
     */
    override fun showDeleteDialog(it: String) {
        (target as ServerManagerActivity).dismissLoadingDialog()
        // enable selects the all-apps message with DeleteConfirmListener mode 1. Any other value
        // selects the this-app message, filled with the app name, with mode 0.
        if (it == "enable") {
            target.getString(R.string.delete_in_all_app).also { deleteInAllApp ->
                DialogHelper.showMessage(target, null, deleteInAllApp, target.getString(R.string.ok), DeleteConfirmListener(target, 1))
            }
        } else {
            target.getString(
                R.string.delete_in_this_app,
                AppInfo.getAppName(target)
            ).also { deleteInOneApp ->
                DialogHelper.showMessage(target, null, deleteInOneApp, target.getString(R.string.ok), DeleteConfirmListener(target, 0))
            }
        }
    }

    override fun refresh() {
        (target as RefreshController).refresh()
    }

    /**
     * Copies the input stream into the file and returns true only if the whole copy and the close
     * succeed. The input stream is left open for the caller.
     */
    override fun encodeStream(data: Any, file: File, options: EncodeOptions): Boolean {
        val tag = "StreamEncoder"
        val dataStream = data as InputStream
        val byteArrayPool = target as ByteArrayPool
        var fos: FileOutputStream? = null
        var success = false
        // The buffer is borrowed from the pool and returned in finally on every path, including
        // failures.
        val buffer = byteArrayPool.get(65536, ByteArray::class.java) as ByteArray
        try {
            fos = FileOutputStream(file)
            var len: Int =
                dataStream.read(buffer)
            // read returns -1 at end of stream, and each chunk writes only the len bytes actually
            // read.
            while (len != -1) {
                fos.write(buffer, 0, len)
                len = dataStream.read(buffer)
            }
            // Closing inside try means a close failure is caught and counts as failure. The second
            // close in finally has no effect on an already closed FileOutputStream.
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer)
        }
        return success
    }

    override fun onSurfaceRequested(request: androidx.camera.core.SurfaceRequest) {
        // Off the main thread, the request is reposted as a DeferredTask of kind 7 on the view's
        // main executor. When that task runs, this method is reached again, now on the main
        // thread.
        if (!androidx.camera.core.impl.utils.Threads.isMainThread()) {
            (target as PreviewView).context.mainExecutor.execute(DeferredTask(7, this, request))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        // The rest is camera-view's own surface provider (camera, metering area, transformation
        // listener, surface or texture implementation, stream-state observer), whose fields and
        // classes camera-view keeps private: PreviewView's public surface provider does the same.
        (target as PreviewView).surfaceProvider.onSurfaceRequested(request)
    }

    /**
     * Deletes events older than maxAge inside one transaction and returns the number of rows
     * removed.
     */
    override fun execute(): Any {
        val store = target as SqlEventStore
        // For example, time 10000 and maxAge 3000 give a cutoff of 7000. Rows below 7000 are
        // deleted, and a row at exactly 7000 stays.
        val cutoff = store.clock.getTime() - store.config.maxAge
        val database = store.getDatabase()
        database.beginTransaction()
        val deleted: Int
        try {
            deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
            // This is reached only if delete returns normally. If it throws, endTransaction rolls
            // the transaction back and the exception propagates.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return deleted
    }

    /**
     * A layout manager that can scroll vertically gets the velocity as Y, otherwise one that can
     * scroll horizontally gets it as X. toInt truncates toward zero:
     * 0.7f becomes 0 and returns false without flinging.
     */
    override fun startFling(velocity: Float): Boolean {
        val view = target as RecyclerView
        val velocityX: Int
        val velocityY: Int
        if (view.layoutManager!!.canScrollVertically()) {
            velocityY = velocity.toInt()
            velocityX = 0
        } else if (view.layoutManager!!.canScrollHorizontally()) {
            velocityX = velocity.toInt()
            velocityY = 0
        } else {
            velocityX = 0
            velocityY = 0
        }
        if (velocityX == 0 && velocityY == 0) {
            return false
        }
        view.stopScroll()
        // The result is RecyclerView.fling's own, which is false when the velocity is below the
        // view's minimum fling velocity.
        return view.fling(velocityX, velocityY)
    }

    override fun getProgress(): Float {
        // Uses the same axis priority as startFling: vertical first, then horizontal, otherwise 0.
        // The factor is negated before it is returned.
        return (target as RecyclerView).run {
            when {
                layoutManager!!.canScrollVertically() -> -scaledVerticalScrollFactor
                layoutManager!!.canScrollHorizontally() -> -scaledHorizontalScrollFactor
                else -> 0f
            }
        }
    }

    override fun updateMenu(menu: MenuModel) {
        (target as Toolbar).apply {
            // Listeners are skipped only when menuView.presenter?.isOverflowMenuShowing() is true; a
            // null presenter still notifies them. menuBuilderCallback is updated either way.
            if (menuView.presenter?.isOverflowMenuShowing() != true)
                menuHostHelper.menuProviders.forEach { it.onMenuChanged(menu) }
            menuBuilderCallback?.updateMenu(menu)
        }
    }

    override fun interpolate(fraction: Long, e: AnimVector, f: AnimVector, g: AnimVector): AnimVector =
        (target as VectorizedSpec).interpolate(fraction, e, f, g)

    override fun interpolateBetween(e: AnimVector, f: AnimVector, g: AnimVector): AnimVector =
        (target as VectorizedSpec).interpolateBetween(e, f, g)

    override fun onError(statusCode: Int, errorMessage: String?) {
        // Uses the same kind split as accept.
        if (kind == 9) {
            (target as ShareLinkActivity).apply {
                progressDialog?.takeIf { it.isShowing }?.dismiss()
                // Status 5044 shows the album-already-exists message on the name field and moves
                // focus there. Every other code goes to LazyHolder.showError.
                if (statusCode == 5044) {
                    albumNameLayout.isErrorEnabled = true
                    albumNameLayout.error = getString(R.string.album_already_exists)
                    albumNameEdit.requestFocus()
                } else {
                    LazyHolder.showError(statusCode, target, errorMessage)
                }
            }
        } else if (kind == 5) {
            // Kind 5 only shows the error and dismisses no dialog.
            LazyHolder.showError(statusCode, target as SearchResultActivity, errorMessage)
        } else {
            (target as ShareUserActivity).apply {
                if (!isFinishing && !isDestroyed) {
                    loadingDialog?.takeIf { it.isShowing }?.dismiss()
                }
                LazyHolder.showError(statusCode, target, errorMessage)
            }
        }
    }

    override fun computeDuration(p0: AnimVector, p1: AnimVector, p2: AnimVector): Long {
        // Delegates like the other animation methods, so it needs a target built by the spring
        // constructor.
        return (target as VectorizedSpec).computeDuration(p0, p1, p2)
    }

    override fun reset2() {
        (target as RecyclerView).stopScroll()
    }

    suspend fun awaitState() {
        // The first step always fails before any state change.
        throw NullPointerException()
    }

    fun markCreated() {
        val state = target as AtomicHolder
        // getAndSet stores CREATED whatever the previous stage was. When that previous stage was
        // CREATING, the stage is already CREATED by the time the exception is thrown.
        if (AtomicHolder.updater.getAndSet(state, LifecycleStage.CREATED) == LifecycleStage.CREATING) {
            throw NullPointerException()
        }
    }
}
