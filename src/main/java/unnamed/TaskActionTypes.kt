/*
 * Maps the names that TaskActionCoordinator uses onto library types, and adds the few small types
 * it still needs. Typealiases add no behaviour: a call through ActionModeHandle is a call on
 * AppCompat's ActionMode. The declared types are a transfer-progress listener, vector and float
 * animation interfaces, two pager accessibility commands, a serial executor and the view-model
 * key. SerialExecutor's queue is the only state held here.
 */
package unnamed

// The AppCompat, AndroidX Core and Collection classes that TaskActionCoordinator's action-mode
// callback wrapper (AppCompat's SupportActionModeWrapper.CallbackWrapper, one of its roles) and its
// ViewPager2 page actions work with, under the names that file uses.

/** The support action mode's callback that the coordinator implements. */
typealias ActionModeHandleCallback = androidx.appcompat.view.ActionMode.Callback

/** The support (AppCompat) action mode. */
typealias ActionModeHandle = androidx.appcompat.view.ActionMode

/** A framework ActionMode that wraps a support action mode. */
typealias ActionModeWrapper = androidx.appcompat.view.SupportActionModeWrapper

/** A framework MenuItem that wraps a support menu item. */
typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS

/** The support menu item interface. */
typealias InternalMenuItem = androidx.core.internal.view.SupportMenuItem

/** A framework Menu that wraps a support menu. */
typealias MenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS

/** The support menu interface. */
typealias InternalMenu = androidx.core.internal.view.SupportMenu

/** The small array map that caches one menu wrapper per menu. */
typealias IndexedArrayMap<K, V> = androidx.collection.SimpleArrayMap<K, V>

/** An accessibility action (id and label) of the pager's page commands. */
typealias AccessibilityActionCompat = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/** Byte progress of a running transfer request (percent, bytes sent, total bytes). */
interface TransferProgressListener {
    /**
     * As ProgressRequestBody calls it, progress is a floored percentage and transferred the bytes
     * written so far. total is the body's contentLength, which is -1 when unknown.
     */
    fun onTransferProgress(progress: Int, transferred: Long, total: Long)
}

/** The task listener that the coordinator forwards transfer progress to (onProgress(task, percent)). */
typealias TaskProgressListener = TaskEventListener

/**
 * A multi-dimensional animation spec: each component of the vectors is animated by its own
 * one-dimensional spec; results are written into vectors of the same size.
 */
interface VectorAnimationSpec {
    fun valueFromNanos(playTimeNanos: Long, initialValue: VelocityVector, targetValue: VelocityVector, initialVelocity: VelocityVector): VelocityVector

    fun velocityFromNanos(playTimeNanos: Long, initialValue: VelocityVector, targetValue: VelocityVector, initialVelocity: VelocityVector): VelocityVector

    fun endVelocity(initialValue: VelocityVector, targetValue: VelocityVector, initialVelocity: VelocityVector): VelocityVector

    fun durationNanos(initialValue: VelocityVector, targetValue: VelocityVector, initialVelocity: VelocityVector): Long
}

/** A one-dimensional animation: value, velocity, end velocity and duration for one component. */
interface FloatAnimation {
    /**
     * Mirrors the vector spec's four queries for a single component; CallbackAdapter returns one
     * instance of it for every index.
     */
    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun endVelocityOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun durationOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
}

/** The one-dimensional animation of each vector component, by component index. */
interface AnimationsProvider {
    /**
     * index is the vector component, from 0 up to the vector's size minus one.
     */
    operator fun get(index: Int): FloatAnimation
}

/** The factories that TaskActionCoordinator's get() reads its four dependencies from. */
typealias DependencyProvider = InstanceProvider

/**
 * The pager's "next page" accessibility command (ViewPager2's page-aware accessibility provider):
 * moves the pager one page on, smoothly, when user input is enabled.
 */
class NextPageCommand(private val kind: Int, private val coordinator: TaskActionCoordinator) :
    androidx.core.view.accessibility.AccessibilityViewCommand {
    override fun perform(view: android.view.View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        // The view is cast to ViewPager2, so this command works only on a pager; any other view
        // throws ClassCastException.
        val pager = view as androidx.viewpager2.widget.ViewPager2
        // With user input disabled the page stays put, yet true is still returned, so the action
        // counts as handled.
        if (pager.isUserInputEnabled) {
            // No bounds check is needed: setCurrentItem clamps the index, so on the last page this
            // changes nothing.
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
        return true
    }
}

/** The pager's "previous page" accessibility command: one page back, smoothly. */
class PreviousPageCommand(private val kind: Int, private val coordinator: TaskActionCoordinator) :
    androidx.core.view.accessibility.AccessibilityViewCommand {
    override fun perform(view: android.view.View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        val pager = view as androidx.viewpager2.widget.ViewPager2
        if (pager.isUserInputEnabled) {
            // From page 0 this asks for -1, which setCurrentItem clamps back to 0.
            pager.setCurrentItem(pager.currentItem - 1, true)
        }
        return true
    }
}

/**
 * The array map of the coordinator's transition-values form (views by transition, names to
 * views): AndroidX Collection's ArrayMap.
 */
typealias ObservableMap = androidx.collection.ArrayMap<Any?, Any?>

/**
 * Runs the commands one after another, in order, on [executor] (WorkManager's serial executor of
 * its task executor; the coordinator's ExecutorService form builds one).
 */
class SerialExecutor(executor: java.util.concurrent.Executor, private val kind: Int) : java.util.concurrent.Executor {
    // WorkManager's SerialExecutorImpl queues the commands and hands them to executor one at a
    // time, each only after the previous one has finished.
    private val serial = androidx.work.impl.utils.SerialExecutorImpl(executor)

    override fun execute(command: Runnable?) {
        // A null command fails this cast with NullPointerException before it reaches the queue.
        serial.execute(command as Runnable)
    }
}

/** The Kotlin class of the view model the coordinator's provider form looks up or creates. */
typealias ModelClassRef = kotlin.reflect.KClass<*>

/** The creation-extras keys the provider fills in: the key the view model is stored under. */
object ModelKeys {
    // The same key object that lifecycle's own factories read, so a value set under this name is
    // found when they look up VIEW_MODEL_KEY.
    @JvmField
    val viewModelKey: androidx.lifecycle.viewmodel.CreationExtras.Key<String> =
        androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}

// ViewPager2's page-action code reads the pager's own fields; outside its package they are read
// through the public API under the same names.

/** Whether the user may page the pager (ViewPager2.isUserInputEnabled). */
val androidx.viewpager2.widget.ViewPager2.mUserInputEnabled: Boolean
    get() = isUserInputEnabled

/** The page the pager shows (ViewPager2.getCurrentItem). */
val androidx.viewpager2.widget.ViewPager2.mCurrentItem: Int
    get() = currentItem

/** The pager's layout: its inner RecyclerView (the pager's only child). */
val androidx.viewpager2.widget.ViewPager2.mLayoutManager: PagerLayout
    get() = PagerLayout(getChildAt(0) as androidx.recyclerview.widget.RecyclerView)

/** The pager's layout manager as the page actions use it: the RecyclerView it lays out. */
class PagerLayout(@JvmField val mRecyclerView: androidx.recyclerview.widget.RecyclerView)

// The coordinator's get() is the data-transport runtime's work-initializer factory: executor,
// event store, work scheduler and synchronization guard.

/** The data-transport event store. */
typealias EventStorage = com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** The data-transport upload work scheduler. */
typealias UploadScheduler = com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
