/*
 * Gathers the adapters that TaskDispatcher2 and nearby code rely on: Compose spring wrappers, ML
 * Kit barcode field readers, reflective readers of AppCompat, RecyclerView and WorkManager
 * internals, WorkManager constraint-controller factories, and callbacks for the server manager and
 * share-link screens. The reflective readers all call getDeclaredField on the declaring class with
 * isAccessible set, so they depend on those libraries' exact private field names. VectorizedSpec
 * fixes its spring once at construction, and AtomicHolder's updater relies on its volatile value
 * field. The server-delete listener reads the selection on the main thread, deletes on a worker
 * thread, then returns to the main thread to refresh.
 */
package unnamed

import android.content.Context

/** The app's name as the launcher shows it (the delete-server dialog names this app). */
object AppInfo {
    @JvmStatic
    fun getAppName(context: Context): String = HostUtils.getAppName(context)
}

/**
 * A vectorized animation spec (Compose's VectorizedAnimationSpec under the names TaskDispatcher2
 * kind 16 implements): value and velocity at a play time, end velocity and duration, each for
 * the initial value, the target value and the initial velocity.
 */
interface VectorAnimation {
    /**
     * The Long is a play time in nanoseconds, which VectorizedSpec hands to getValueFromNanos
     * unchanged.
     */
    fun resolve(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun interpolate(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun interpolateBetween(
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun computeDuration(
        p0: androidx.compose.animation.core.AnimationVector,
        p1: androidx.compose.animation.core.AnimationVector,
        p2: androidx.compose.animation.core.AnimationVector,
    ): Long
}

/**
 * The launcher's splash screen on SDK 31 and up. androidx core-splashscreen picks its platform
 * implementation (Impl31) itself, so the same installer serves both branches of TaskDispatcher2 kind 11.
 */
typealias SplashScreenApi31 = SplashScreenCompat

/**
 * The ML Kit barcode record under the short field names the app reads
 * (X format, Y raw text, d0 value type, e0 corner points); they are zza, zzb, zzd, zze of
 * play-services-mlkit-barcode-scanning 18.3.1.
 */
val com.google.android.gms.internal.mlkit_vision_barcode.zzu.X: Int
    get() = zza

/**
 * Like X, this reads the record's field directly on each call, so a null raw text stays null.
 */
val com.google.android.gms.internal.mlkit_vision_barcode.zzu.Y: String?
    get() = zzb

val com.google.android.gms.internal.mlkit_vision_barcode.zzu.d0: Int
    get() = zzd

/**
 * The corner-point array is the record's own array, not a copy, so changing it changes the record.
 */
val com.google.android.gms.internal.mlkit_vision_barcode.zzu.e0: Array<android.graphics.Point>?
    get() = zze

/** The spring a VectorizedSpec runs (Compose's Animations of a spring spec). */
interface SpringAnimations {
    /**
     * VectorizedSpec calls this once, at construction; both implementations build a new spec on
     * every call.
     */
    fun spec(): androidx.compose.animation.core.VectorizedSpringSpec<androidx.compose.animation.core.AnimationVector>
}

/**
 * Springs with a visibility threshold per dimension, taken from [threshold]; [value] is the
 * spring's damping ratio, at Compose's default (medium) stiffness.
 */
class VectorSpringAnimations(
    private val value: Float,
    private val threshold: androidx.compose.animation.core.AnimationVector,
) : SpringAnimations {
    /**
     * Stiffness is fixed, so two springs made here differ only in damping ratio and threshold.
     */
    override fun spec() = androidx.compose.animation.core.VectorizedSpringSpec(
        value,
        androidx.compose.animation.core.Spring.StiffnessMedium,
        threshold,
    )
}

/** The same spring for every dimension, with the default visibility threshold. */
class FloatSpringAnimations(private val value: Float) : SpringAnimations {
    /**
     * The explicit type argument is needed because a null threshold gives Kotlin nothing to infer
     * the vector type from.
     */
    override fun spec() = androidx.compose.animation.core.VectorizedSpringSpec<androidx.compose.animation.core.AnimationVector>(
        value,
        androidx.compose.animation.core.Spring.StiffnessMedium,
        null,
    )
}

/**
 * Compose's vectorized spring spec under the names of VectorAnimation: resolve = value at a play
 * time (nanoseconds), interpolate = velocity at a play time, interpolateBetween = end velocity,
 * computeDuration = duration in nanoseconds; each for initial value, target value and initial
 * velocity.
 */
class VectorizedSpec(anims: SpringAnimations) : VectorAnimation {
    /**
     * Built once, so every call on this object runs the same spring.
     */
    private val spec = anims.spec()

    override fun resolve(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector = spec.getValueFromNanos(fraction, e, f, g)

    override fun interpolate(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector = spec.getVelocityFromNanos(fraction, e, f, g)

    override fun interpolateBetween(
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector = spec.getEndVelocity(e, f, g)

    /**
     * The result is in nanoseconds: 300_000_000 means 300 ms.
     */
    override fun computeDuration(
        p0: androidx.compose.animation.core.AnimationVector,
        p1: androidx.compose.animation.core.AnimationVector,
        p2: androidx.compose.animation.core.AnimationVector,
    ): Long = spec.getDurationNanos(p0, p1, p2)
}

/** Stages of a once-only creation (TaskDispatcher2 kind 7): pending, being created, created. */
enum class LifecycleStage {
    /**
     * Declaration order is the order of the stages, so ordinal and compareTo rise from PENDING (0)
     * to CREATED (2).
     */
    PENDING,
    CREATING,
    CREATED,
}

/** An atomic reference cell (atomicfu's AtomicRef): [value] is changed through [updater]. */
class AtomicHolder(@Volatile @JvmField var value: Any?) {
    companion object {
        @JvmField
        val updater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<AtomicHolder, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(
                AtomicHolder::class.java,
                Any::class.java,
                "value",
            )
    }
}

/** Creates atomic cells (atomicfu's atomic(initial)). */
object Atomics {
    /**
     * Each call makes a new, unshared cell holding initial.
     */
    @JvmStatic
    fun ref(initial: Any?): AtomicHolder = AtomicHolder(initial)
}

/*
 * TaskDispatcher2.kt imports the next four under the names its class header uses (StatusCallback,
 * BarcodeData, MenuCallback, RefreshAction): those names stand for other things in other files.
 */

/** The answer to saving an album or a share (AlbumRepository.createSharedAlbum/updateAlbumShare, search). */
interface AlbumSaveCallback {
    fun accept(result: Any?)

    /**
     * errorMessage is nullable, so implementations must handle a missing message.
     */
    fun onError(statusCode: Int, errorMessage: String?)
}

/** A barcode ML Kit found: its bounds, text, rotation, format and corner points. */
interface ScanBarcode {
    fun getBounds(): android.graphics.Rect?

    fun getText(): String?

    fun getRotation(): Int

    /**
     * The integer barcode format constant, the same value X reads from the record.
     */
    fun getFormat(): Int

    fun getCornerPoints(): Array<android.graphics.Point>?
}

/** AppCompat's menu callback (MenuBuilder.Callback): an item was chosen, the menu changed. */
interface MenuPresenterCallback {
    /**
     * Returning true tells the menu that the item was handled.
     */
    fun onMenuItemClick(menu: MenuModel, item: android.view.MenuItem): Boolean

    fun updateMenu(menu: MenuModel)
}

/** The controller a refresh is forwarded to. */
typealias RefreshController = Refreshable

/**
 * The answer to the server-delete request: whether deleting a server removes it from this app only
 * or from all apps ("enable"). TaskDispatcher2.kt imports it under the name RequestCallback, the
 * header's one name left without a method of its own there.
 */
interface DeleteModeCallback : GetAllNasLoginInfoCallback {
    /**
     * Implementers write only showDeleteDialog; setSwitchState hands the sync setting to it
     * unchanged.
     */
    fun showDeleteDialog(it: String)

    /** The sync setting read for the server manager's delete (LoginInfoMerger.loadLoginInfo): the dialog follows it. */
    override fun setSwitchState(state: String) = showDeleteDialog(state)
}

/** Kotlin's lazy(initializer), as the Java code creates its lazy values. */
object LazyValues {
    /**
     * Kotlin's synchronized lazy runs the initializer at most once across threads, unless it
     * throws, in which case the next read tries again.
     */
    @JvmStatic
    fun <T> create(initializer: () -> T): kotlin.Lazy<T> = lazy(initializer)
}

/** The album-name check for a list read without its element type (TaskDispatcher2 kind 0). */
@Suppress("UNCHECKED_CAST")
fun AlbumRepository.Companion.uniqueAlbumName(list: ArrayList<*>, name: String): String =
    AlbumRepository.uniqueAlbumName(list as ArrayList<com.velveza.aifoto.plus.album.beans.Album>, name)

/*
 * TaskDispatcher2's fling target (FlingTarget: startFling, getProgress, reset2) is RecyclerView's
 * own differential-motion fling target; it reads the RecyclerView's scaled scroll factors below.
 */

private fun androidx.recyclerview.widget.RecyclerView.scrollFactor(name: String): Float =
    androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField(name).let {
        // isAccessible lets the private RecyclerView field be read. The lookup repeats on every
        // read, and an unknown field name throws NoSuchFieldException.
        it.isAccessible = true
        it.getFloat(this)
    }

/** RecyclerView's scaled vertical scroll factor (mScaledVerticalScrollFactor). */
val androidx.recyclerview.widget.RecyclerView.scaledVerticalScrollFactor: Float
    get() = scrollFactor("mScaledVerticalScrollFactor")

/** RecyclerView's scaled horizontal scroll factor (mScaledHorizontalScrollFactor). */
val androidx.recyclerview.widget.RecyclerView.scaledHorizontalScrollFactor: Float
    get() = scrollFactor("mScaledHorizontalScrollFactor")

/*
 * TaskDispatcher2.updateMenu is Toolbar's menu-builder callback (onMenuModeChange): menuView the
 * toolbar's ActionMenuView (with its presenter, which tells whether the overflow menu is showing),
 * menuHostHelper its MenuHostHelper (menuProviders, each told to prepare the menu),
 * menuBuilderCallback the menu-builder callback set by the app. AppCompat keeps these fields
 * package-private or private.
 */
private fun Any.fieldValue(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).let {
        // getDeclaredField searches only owner itself, so owner must be the exact class that
        // declares the field, not a subclass or superclass of it.
        it.isAccessible = true
        // Returns the field's current object, not a copy.
        it.get(this)
    }

/**
 * The cast admits no null, so reading this before the toolbar has a menu view throws.
 */
val androidx.appcompat.widget.Toolbar.menuView: androidx.appcompat.widget.ActionMenuView
    get() = fieldValue(androidx.appcompat.widget.Toolbar::class.java, "mMenuView") as androidx.appcompat.widget.ActionMenuView

/** The menu view's presenter (package-private in AppCompat), seen through the menu view. */
class MenuPresenterRef(private val menuView: androidx.appcompat.widget.ActionMenuView) {
    /** Whether the presenter's overflow menu is showing. */
    fun isOverflowMenuShowing(): Boolean = menuView.isOverflowMenuShowing
}

/** ActionMenuView.mPresenter; null while the menu view has none. */
val androidx.appcompat.widget.ActionMenuView.presenter: MenuPresenterRef?
    get() = if (fieldValue(androidx.appcompat.widget.ActionMenuView::class.java, "mPresenter") != null) MenuPresenterRef(this) else null

val androidx.appcompat.widget.Toolbar.menuHostHelper: androidx.core.view.MenuHostHelper
    get() = fieldValue(androidx.appcompat.widget.Toolbar::class.java, "mMenuHostHelper") as androidx.core.view.MenuHostHelper

/**
 * The helper's own provider list is returned, so adding or removing providers while iterating it
 * acts on the live list.
 */
@Suppress("UNCHECKED_CAST")
val androidx.core.view.MenuHostHelper.menuProviders: List<androidx.core.view.MenuProvider>
    get() = fieldValue(androidx.core.view.MenuHostHelper::class.java, "mMenuProviders") as List<androidx.core.view.MenuProvider>

/**
 * A changed menu is handled as one to prepare again: the call goes straight to onPrepareMenu.
 */
fun androidx.core.view.MenuProvider.onMenuChanged(menu: android.view.Menu) = onPrepareMenu(menu)

/**
 * A nullable cast, so a toolbar with no app callback gives null instead of throwing.
 */
val androidx.appcompat.widget.Toolbar.menuBuilderCallback: androidx.appcompat.view.menu.MenuBuilder.Callback?
    get() = fieldValue(androidx.appcompat.widget.Toolbar::class.java, "mMenuBuilderCallback") as androidx.appcompat.view.menu.MenuBuilder.Callback?

fun androidx.appcompat.view.menu.MenuBuilder.Callback.updateMenu(menu: MenuModel) = onMenuModeChange(menu)

/** The local event store whose old events TaskDispatcher2.execute deletes (datatransport's cleanUp). */
typealias SqlEventStore = LocalEventStore

/** The store's wall clock. */
val LocalEventStore.clock: TimeSource
    get() = wallClock

/** The store's database. */
fun LocalEventStore.getDatabase(): android.database.sqlite.SQLiteDatabase = getDb()

/** How old an event may get before cleanUp deletes it, in ms (eventCleanUpAge). */
val EventStoreConfig.maxAge: Long
    get() = eventCleanUpAge

/** The clock's time in ms, under the name the event-store cleanup reads it by. */
fun TimeSource.getTime(): Long = now()

/*
 * TaskDispatcher2 kind 17 is WorkManager's WorkConstraintsTracker built from its trackers
 * (TaskDispatcher2.kt imports WorkManager's Trackers as HeaderBuilder and its ConstraintController
 * under that name): the first of the trackers' parts is the context, then the battery-charging,
 * battery-not-low, network-state and storage-not-low trackers. The controllers are WorkManager's.
 */

/** The application context the trackers watch (kept by each tracker). */
val androidx.work.impl.constraints.trackers.Trackers.first: android.content.Context
    get() = androidx.work.impl.constraints.trackers.ConstraintTracker::class.java.getDeclaredField("appContext").let {
        // Looked up on ConstraintTracker because that class declares appContext and
        // getDeclaredField ignores inherited fields; the battery-charging tracker's copy is read,
        // since each tracker keeps the same context.
        it.isAccessible = true
        it.get(batteryChargingTracker) as android.content.Context
    }

/**
 * These getters return the Trackers' own tracker objects, second to fifth after the context.
 */
val androidx.work.impl.constraints.trackers.Trackers.second: androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>
    get() = batteryChargingTracker

val androidx.work.impl.constraints.trackers.Trackers.third: androidx.work.impl.constraints.trackers.BatteryNotLowTracker
    get() = batteryNotLowTracker

val androidx.work.impl.constraints.trackers.Trackers.fourth: androidx.work.impl.constraints.trackers.ConstraintTracker<androidx.work.impl.constraints.NetworkState>
    get() = networkStateTracker

val androidx.work.impl.constraints.trackers.Trackers.fifth: androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>
    get() = storageNotLowTracker

/**
 * The controller of one tracked constraint: type 0 battery charging, 4 storage not low (both on a
 * boolean tracker), 2 network connected, 3 network unmetered (both on the network-state tracker).
 */
@Suppress("UNCHECKED_CAST")
fun TrackerController(
    tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<*>,
    type: Int,
): androidx.work.impl.constraints.controllers.ConstraintController<*> = when (type) {
    // The casts are unchecked because generics are erased at run time, so a tracker of the wrong
    // value type is accepted here and fails only when its value reaches the controller. For
    // example, type 3 gives an unmetered controller and type 1 throws IllegalArgumentException.
    0 -> androidx.work.impl.constraints.controllers.BatteryChargingController(
        tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>)
    // Type 4 uses the same boolean-tracker cast as type 0; only the controller class differs.
    4 -> androidx.work.impl.constraints.controllers.StorageNotLowController(
        tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>)
    2 -> androidx.work.impl.constraints.controllers.NetworkConnectedController(
        tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<androidx.work.impl.constraints.NetworkState>)
    // Types 2 and 3 both take the network-state tracker; which network condition is checked
    // depends only on the controller class.
    3 -> androidx.work.impl.constraints.controllers.NetworkUnmeteredController(
        tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<androidx.work.impl.constraints.NetworkState>)
    else -> throw IllegalArgumentException("Unknown constraint type $type")
}

/** The battery-not-low constraint's controller. */
fun TrackerController(
    tracker: androidx.work.impl.constraints.trackers.BatteryNotLowTracker,
): androidx.work.impl.constraints.controllers.ConstraintController<*> =
    androidx.work.impl.constraints.controllers.BatteryNotLowController(tracker)

/** The network-metered constraint's controller. */
@Suppress("UNCHECKED_CAST")
fun MeteredController(
    tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<*>,
): androidx.work.impl.constraints.controllers.ConstraintController<*> =
    androidx.work.impl.constraints.controllers.NetworkMeteredController(
        tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<androidx.work.impl.constraints.NetworkState>)

/** The network-not-roaming constraint's controller. */
@Suppress("UNCHECKED_CAST")
fun RoamingController(
    tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<*>,
): androidx.work.impl.constraints.controllers.ConstraintController<*> =
    androidx.work.impl.constraints.controllers.NetworkNotRoamingController(
        tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<androidx.work.impl.constraints.NetworkState>)

/**
 * The answer to refreshing a share link after its settings were saved (TaskDispatcher2 kind 9
 * hands it to ShareLinkManager.updateShareLink, kind 14): the refreshed setting is kept by the
 * dispatcher; the progress dialog closes and the screen goes back with its result, as the
 * share-with-users screen does after saving. A failure closes the dialog and shows the error.
 */
class ResultHandler(@JvmField val kind: Int, @JvmField val target: Any?) : ResultCallback3,
    androidx.activity.result.ActivityResultCallback<Any?> {
    /**
     * Kind 1: the return from the server manager's add/edit-server screen (its addEditLauncher):
     * the list is reloaded (EditServerActivity sets no result code, so none is checked).
     */
    constructor(activity: com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity) : this(1, activity)

    override fun onActivityResult(result: Any?) {
        (target as com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity).loadServers()
    }

    // Both casts require the owning TaskDispatcher2's target to be a ShareLinkActivity. The dialog
    // is dismissed only if it is showing, and then the screen goes back as if Back were pressed.
    override fun onResult(result: Any?) {
        val activity = (target as TaskDispatcher2).target as com.velveza.aifoto.plus.share.ShareLinkActivity
        activity.progressDialog?.takeIf { it.isShowing }?.dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
    }

    // The dialog closes the same way, but the screen stays open and the error is shown through
    // LazyHolder.
    override fun onError(code: Int, message: String?) {
        val activity = (target as TaskDispatcher2).target as com.velveza.aifoto.plus.share.ShareLinkActivity
        activity.progressDialog?.takeIf { it.isShowing }?.dismiss()
        LazyHolder.showError(code, activity, message)
    }
}

/**
 * The OK button of the server-delete dialog of the server manager (TaskDispatcher2.showDeleteDialog;
 * the Java DeleteConfirmListener is the album-delete one): the selected servers' logins are
 * deleted as the login screen deletes one (LoginViewModel.deleteLoginInfo: login-info and NAS-info
 * rows), off the main thread, then the list is reloaded and the screen leaves select mode, as its
 * back callback does. [mode] 1 is the dialog that says the logins go in all apps sharing them:
 * their rows also leave every login provider of the app family (PackageHelper.applyPackage, as
 * ServiceHelper.applyShowFlags removes a login no app shows any more); 0 in this app only.
 */
fun DeleteConfirmListener(
    activity: com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity,
    mode: Int,
): android.content.DialogInterface.OnClickListener =
    android.content.DialogInterface.OnClickListener { _, _ ->
        val selected = activity.getAdapter().items.orEmpty()
            .filterIsInstance<com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity>()
            .filter { it.isSelect() }
        // One LoginViewModel per click, built directly from the application, so no ViewModelStore
        // keeps or clears it.
        val viewModel = LoginViewModel(activity.application)
        // The selection was copied on the main thread before this worker starts, so later adapter
        // changes do not alter what is deleted; an empty selection still reloads the list.
        Thread {
            for (entity in selected) {
                viewModel.deleteLoginInfo(entity)
                // A null package list skips this step. Otherwise every server is applied to every
                // package, so 2 servers and 3 packages make 6 applyPackage calls.
                if (mode == 1) ProviderAccountList.getCompanionPackages(activity)?.forEach { PackageHelper.applyPackage(activity, it as String, entity) }
            }
            // Views change only on the main thread, after every delete has finished.
            activity.runOnUiThread {
                activity.loadServers()
                activity.getAdapter().selectMode = false
                activity.updateBackCallback()
                activity.updateSelection("")
            }
        }.start()
    }

/**
 * What TaskDispatcher2 kind 7 follows the start-up stage of (PENDING, CREATING, CREATED, kept in
 * an atomic cell); the kind's constructor takes it only to choose that role, nothing
 * builds one.
 */
interface ConcurrentSequencer

/**
 * The initializer of TaskDispatcher2 kind 13's lazy value: the main-thread dispatcher, made on
 * first use (nothing reads the value; the name is all the code says of it).
 */
class DispatcherInitializer(private val owner: TaskDispatcher2) : () -> Any? {
    /**
     * Dispatchers.Main is read when invoke runs, which is the first read of the lazy value, not
     * when this initializer is built.
     */
    override fun invoke(): Any? = kotlinx.coroutines.Dispatchers.Main
}

/**
 * An element of TaskDispatcher2 kind 17's controller list (imported there as ConstraintController):
 * WorkManager 2.9's tracker-based ConstraintController<*>s and the app's NetworkRequestController
 * (WorkManager 2.10's network-request controller, which is no 2.9 ConstraintController) share no
 * supertype but Any.
 */
typealias AnyConstraintController = Any
