/*
 * Serves several unrelated roles through one class whose four untyped slots, primary, secondary,
 * extra and auxiliary, are filled differently by each constructor: an adapter from action-mode
 * handles to a platform ActionMode.Callback, a per-component animation spec, a provider that
 * assembles a four-slot instance from dependency providers, a keyed ViewModel cache, a task runner
 * that logs in to a host before sending the task's request, and ViewPager2 accessibility paging.
 * Each member casts the slots to the types its matching constructor stored, so calling it on an
 * instance built by another constructor throws at the cast. The animation members lazily create a
 * result vector in a slot and overwrite that same object on every later call. connectTask stores
 * its task in extra, which is where onTransferProgress reads it.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.login.LoginInformation
import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.SocketException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.math.sign
import okhttp3.internal.http2.StreamResetException

/**
 * Holds up to four values whose meaning depends on the constructor that created the instance;
 * each member works on the values stored by its matching constructor.
 */
class TaskActionCoordinator : ActionModeHandleCallback, TransferProgressListener, VectorAnimationSpec, InstanceProvider {

    /**
     * Set once by every constructor; for the animation members it must hold an AnimationsProvider,
     * or a DecaySpec for decayVelocityFromNanos.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * Besides constructor use, it is reassigned by connectTask (the current task) and lazily
     * filled by the two velocity members with their reused result vector.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Lazily filled by endVelocity with its result vector when a constructor left it null.
     */
    @JvmField
    var auxiliary: Any? = null

    /**
     * Leaves the other three slots null, which the animation members rely on: they create their
     * result vectors only when their slot is still null.
     */
    constructor(primary: Any?) {
        this.primary = primary
    }

    /**
     * Stores the four values as given; get() uses this form with an executor, event storage,
     * upload scheduler and synchronization guard, in that slot order.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, auxiliary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
        this.auxiliary = auxiliary
    }

    /**
     * Fills the slots with empty containers: two ObservableMap(0), an int-keyed SparseArray and a
     * long-keyed LongSparseArray.
     */
    constructor() {
        primary = ObservableMap(0)
        secondary = SparseArray<Any?>()
        extra = androidx.collection.LongSparseArray<Any?>()
        auxiliary = ObservableMap(0)
    }

    /**
     * Registers ClientListener(2, this) on the builder so the builder can call back into this
     * instance; connectTask later uses primary to log in and performLogin uses secondary to
     * configure the client.
     */
    constructor(loginInfoProvider: NasLoginManager, clientBuilder: ClientBuilder) {
        primary = loginInfoProvider
        secondary = clientBuilder
        val listener = ClientListener(2, this)
        clientBuilder.listeners.add(listener)
    }

    /**
     * SyncLock(15) in auxiliary is the monitor getViewModel holds while it reads and replaces
     * models in the store.
     */
    constructor(store: ModelStore, factory: ModelFactory, defaultExtras: ModelExtras) {
        primary = store
        secondary = factory
        extra = defaultExtras
        auxiliary = SyncLock(15)
    }

    /** The provider form lifecycle's callers use: any factory, made a ModelFactory (ModelFactories.wrap). */
    constructor(store: ModelStore, factory: androidx.lifecycle.ViewModelProvider.Factory, defaultExtras: ModelExtras) :
        this(store, ModelFactories.wrap(factory), defaultExtras)

    /**
     * primary must be assigned before secondary, because the dispatcher is built from primary cast
     * to Executor; extra holds a main-looper Handler and auxiliary an executor wrapping this
     * instance.
     */
    constructor(service: ExecutorService) {
        extra = Handler(Looper.getMainLooper())
        auxiliary = MainThreadExecutor(this)
        primary = SerialExecutor(service, 0)
        secondary = DispatcherFactory.fromExecutor(primary as Executor)
    }

    /**
     * extra caches one ActionModeWrapper per handle and auxiliary caches wrapped menus keyed by
     * the raw menu, so repeated callbacks hand the platform callback the same wrapper objects.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        secondary = context
        primary = callback
        extra = ArrayList<ActionModeWrapper?>()
        auxiliary = IndexedArrayMap<Menu?, Menu>(0)
    }

    /**
     * Both SparseIntArray slots start empty with capacity one; the registry goes to auxiliary and
     * the adapter to extra.
     */
    constructor(registry: ViewTypeRegistry?, adapter: WrappedAdapter?) {
        auxiliary = registry
        primary = SparseIntArray(1)
        secondary = SparseIntArray(1)
        extra = adapter
    }

    /**
     * Wraps the callback in CallbackAdapter(20, callback) and stores that adapter in primary
     * through the single-slot constructor.
     */
    constructor(callback: CallbackFunction?) : this(CallbackAdapter(20, callback))

    /**
     * Both commands receive this instance so they can reach the pager in auxiliary;
     * updatePageAccessibilityActions binds them to page actions.
     */
    constructor(viewPager: ViewPager2?) {
        auxiliary = viewPager
        primary = NextPageCommand(20, this)
        secondary = PreviousPageCommand(16, this)
    }

    /**
     * Forwards only the percentage, and only when auxiliary holds a listener; extra must then hold
     * the TaskEntity that connectTask stored, otherwise the cast throws. transferred and total are
     * not used.
     */
    override fun onTransferProgress(progress: Int, transferred: Long, total: Long) {
        val listener = auxiliary as TaskProgressListener?
        if (listener != null) {
            listener.onProgress(extra as TaskEntity, progress)
        }
    }

    /**
     * The mode wrapper comes from the cache, but a fresh MenuItemWrapper is built for every click.
     */
    override fun onActionItemClicked(actionMode: ActionModeHandle?, menuItem: MenuItem?): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(actionMode),
            MenuItemWrapper(secondary as Context, menuItem as InternalMenuItem?)
        )
    }

    /**
     * Passes the cached wrapper, so the callback sees the same object it received in
     * onCreateActionMode for this handle.
     */
    override fun onDestroyActionMode(actionMode: ActionModeHandle?) {
        (primary as ActionMode.Callback).onDestroyActionMode(
            getActionModeWrapper(actionMode)
        )
    }

    /**
     * Moves the supplied runnable onto the provided executor.
     *
     * @param runnable command to execute
     */
    fun execute(runnable: Runnable?) {
        (primary as SerialExecutor).execute(runnable)
    }

    /**
     * Finds the wrapper by reference identity (===), not equals, and on a miss creates one and
     * appends it, so each distinct handle maps to exactly one wrapper for this instance's
     * lifetime. Example: handles A, B, A yield the list [wA, wB] and the third call returns wA. A
     * null handle matches a wrapper whose wrapped object is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getActionModeWrapper(actionMode: ActionModeHandle?): ActionModeWrapper {
        val wrappers = extra as ArrayList<ActionModeWrapper?>
        for (i in wrappers.indices) {
            val wrapper = wrappers[i]
            if ((wrapper != null) && (wrapper.mWrappedObject === actionMode)) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(secondary as Context, actionMode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Returns the cached velocity vector, creating it from the initial value on first use.
     */
    fun decayVelocityFromNanos(playTimeNanos: Long, initialValue: VelocityVector, initialVelocity: VelocityVector): VelocityVector {
        // Created from initialValue, while velocityFromNanos creates the same slot from
        // initialVelocity; either way the object is reused afterwards.
        if (extra == null) {
            extra = (initialValue.newInstance())
        }
        var i = 0
        val size = (extra as VelocityVector).size()
        while (i < size) {
            val target = extra as VelocityVector
            val spec = primary as DecaySpec
            val velocity = initialVelocity.get(i)
            // Integer division truncates to whole milliseconds: 16,700,000 ns becomes 16 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val estimate = (spec.calculator as FlingEstimator).flingInfo(velocity)
            val duration = estimate.duration
            // Velocity from the fling spline at the elapsed fraction of the fling duration.
            val coefficient = SplineTables.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // Scales the spline coefficient by distance over duration and by 1000 to get units per
            // second. Example: sign 1, coefficient 0.5, distance 600 and duration 300 ms give 0.5
            // × 600 / 300 × 1000 = 1000.
            target.set(sign(estimate.initialVelocity) * coefficient * estimate.distance / duration * 1000.0f, i)
            i++
        }

        return (extra as VelocityVector)
    }

    /**
     * Every call queries the four providers afresh and builds a new instance, with executor,
     * storage, scheduler and guard landing in primary, secondary, extra and auxiliary.
     */
    override fun get(): Any {
        val executor = (primary as DependencyProvider).get() as Executor
        val eventStorage = (secondary as DependencyProvider).get() as EventStorage
        val scheduler = (extra as DependencyProvider).get() as UploadScheduler
        val guard = (auxiliary as DependencyProvider).get() as com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
        return TaskActionCoordinator(executor, eventStorage, scheduler, guard)
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: VelocityVector,
        targetValue: VelocityVector,
        initialVelocity: VelocityVector
    ): VelocityVector {
        // The vector in extra is returned and overwritten on each call, so a caller that keeps it
        // sees its values change on the next call.
        if (extra == null) {
            extra = (initialVelocity.newInstance())
        }
        run {
            var i = 0
            val size = (extra as VelocityVector).size()
            // Component i is computed by animation i from the provider, using the i-th entry of
            // each input vector.
            while (i < size) {
                (extra as VelocityVector).set(
                    (primary as AnimationsProvider).get(i).velocityAt(
                        playTimeNanos,
                        initialValue.get(i),
                        targetValue.get(i),
                        initialVelocity.get(i)
                    ), i
                )
                i++
            }
        }
        return extra as VelocityVector
    }

    /**
     * Shares the menu cache with onPrepareActionMode, so create and prepare pass the callback the
     * same MenuWrapper for one raw menu; a null menu is cached under a null key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateActionMode(actionMode: ActionModeHandle?, menu: Menu?): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = getActionModeWrapper(actionMode)
        val menus = auxiliary as IndexedArrayMap<Menu?, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu as InternalMenu?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    fun getViewModel(
        modelClass: ModelClassRef,
        key: String
    ): androidx.lifecycle.ViewModel {
        val viewModel: androidx.lifecycle.ViewModel
        // Holding the lock across lookup, creation and store replacement keeps concurrent callers
        // with the same key from each creating and storing a model.
        synchronized(auxiliary as SyncLock) {
            val store = primary as ModelStore
            val existing = store.models.get(key)
            // isInstance is false for a missing entry or one of another class, so such an entry
            // falls to the else branch and is replaced.
            if (modelClass.isInstance(existing)) {
                val factory = secondary as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        // An existing model is reattached to saved state only for a
                        // SavedStateModelFactory with a lifecycle; the registry is then asserted
                        // non-null and throws if absent.
                        SavedStateAttacher.attach(existing!!, factory.savedStateRegistry!!, lifecycle)
                    }
                }
                viewModel = existing as androidx.lifecycle.ViewModel
            } else {
                // Copies the default extras before adding the key, so the stored defaults stay
                // unchanged across calls.
                val extras = MutableExtras(extra as ModelExtras)
                extras.map.put(ModelKeys.viewModelKey, key)
                val factory = secondary as ModelFactory
                // Tries the class-reference overload, and when the factory's class has no
                // implementation of it (AbstractMethodError) falls back to the
                // Java-class-with-extras overload, then to plain create.
                val created: androidx.lifecycle.ViewModel = try {
                    factory.createFromClassRef(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(ClassNames.javaClassOf(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(ClassNames.javaClassOf(modelClass))
                    }
                }
                // put returns any model stored under the key, which is cleared once the new one
                // takes its place.
                val previous = store.models.put(key, created)
                previous?.clear()
                viewModel = created
            }
        }
        return viewModel
    }

    suspend fun performLogin(
        context: Context,
        strategy: StrategyBase,
        loginInfo: LoginInformation,
        task: TaskEntity
    ): TaskResult {
        // Runs the task's request with login information already obtained; the response is built
        // with the client builder held in secondary.
        val response = strategy.getResponse(context, loginInfo, ClientConfigurator(secondary as ClientBuilder), task)

        // Success yields TaskSuccessResult and an ApiResult carries its code and message into
        // TaskErrorResult; any other result type throws, and exceptions reach connectTask's
        // handlers.
        return when (val result = ApiCoroutines.shared.callSuspend(response, CoroutineTask(2, null, 29))) {
            is ConnectionResultSuccess -> {
                TaskSuccessResult(task)
            }
            is ApiResult -> {
                TaskErrorResult(task, result.code, result.message)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Logs in to the task's host and account, then runs the strategy's request for the task.
     */
    suspend fun connectTask(
        applicationContext: Context,
        strategy: StrategyBase,
        taskEntity: TaskEntity
    ): TaskResult {
        // Stored before any network work so onTransferProgress can report progress against this
        // task.
        extra = taskEntity
        // The handlers are tried top to bottom: ConnectException extends SocketException, so it
        // must stay above it to keep code 9008 reachable, and Exception must stay last.
        try {
            val takeFileSize =
                taskEntity.takeFileSize()
            // A missing size counts as 0; a non-numeric size throws NumberFormatException, which
            // the final handler turns into code 9200.
            val parseLong =
                if (takeFileSize != null) java.lang.Long.parseLong(takeFileSize) else 0L
            taskEntity.takeFileSize()
            val relativeNasAppName = strategy.relativeNasAppName()
            // Files of 1 MB or more get a 30 second timeout
            val extraConfigData = ExtraConfigData(
                readTimeout = (if (parseLong >= 1_000_000L) {
                    30000
                } else {
                    0
                }).toLong()
            )
            val du = LoginStrategy()
            du.forceToEnableAccount = false
            du.nasAppName = relativeNasAppName
            du.needPauseAlarm = false
            du.responseTimeout = 4
            du.nasAppReadTimeout = true
            du.postponeTime = 4
            du.resetWeakAccountPassword = false
            du.extraConfigParams = extraConfigData
            val loginResult =
                (primary as NasLoginManager).getOrLogin(
                    applicationContext,
                    taskEntity.takeHostId(),
                    taskEntity.takeAccount(),
                    du
                )
            // A login failure becomes TaskLoginErrorResult, kept distinct from a request failure,
            // which performLogin reports as TaskErrorResult.
            return when (loginResult) {
                is ConnectionResultSuccess -> {
                    performLogin(
                        applicationContext,
                        strategy,
                        loginResult.value as LoginInformation,
                        taskEntity
                    )
                }
                is ApiResult -> {
                    TaskLoginErrorResult(taskEntity, loginResult.code, loginResult.message)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: VelvezaConnectionException) {
            return TaskErrorResult(taskEntity, e.errorCode, e.message)
        } catch (e: FileNotFoundException) {
            return TaskErrorResult(taskEntity, 9004, e.message)
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this same exception type, so a cancelled task returns a
            // 9014 result instead of rethrowing.
            return TaskErrorResult(taskEntity, 9014, e.message)
        } catch (e: ConnectException) {
            return TaskErrorResult(taskEntity, 9008, e.message)
        } catch (e: SocketException) {
            return TaskErrorResult(taskEntity, 9016, e.message)
        } catch (e: StreamResetException) {
            return TaskErrorResult(taskEntity, 9017, e.message)
        } catch (e: Exception) {
            return TaskErrorResult(taskEntity, 9200, e.message)
        }
    }


    fun updatePageAccessibilityActions() {
        val previousCommand = secondary as PreviousPageCommand
        val nextCommand = primary as NextPageCommand
        val viewPager2 = auxiliary as ViewPager2
        // Starts as the left-to-right backward action and is swapped only for horizontal
        // right-to-left layouts.
        var backwardActionId = android.R.id.accessibilityActionPageLeft
        // All four page actions are removed first so none left over from an earlier position or
        // orientation survives; actions are then added back only where a page exists.
        ViewCompatStore.removeAccessibilityAction(
            viewPager2,
            android.R.id.accessibilityActionPageLeft
        )
        ViewCompatStore.notifyAccessibilityStateChanged(viewPager2, 0)
        ViewCompatStore.removeAccessibilityAction(
            viewPager2,
            android.R.id.accessibilityActionPageRight
        )
        ViewCompatStore.notifyAccessibilityStateChanged(viewPager2, 0)
        ViewCompatStore.removeAccessibilityAction(
            viewPager2,
            android.R.id.accessibilityActionPageUp
        )
        ViewCompatStore.notifyAccessibilityStateChanged(viewPager2, 0)
        ViewCompatStore.removeAccessibilityAction(
            viewPager2,
            android.R.id.accessibilityActionPageDown
        )
        ViewCompatStore.notifyAccessibilityStateChanged(viewPager2, 0)
        val adapter = viewPager2.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            // With no adapter, no items or user input disabled, the pager is left with no page
            // actions.
            if (itemCount != 0 && viewPager2.mUserInputEnabled) {
                if (viewPager2.orientation == 0) {
                    // layoutDirection 1 is right-to-left, which swaps left and right. Example,
                    // left-to-right with 3 items: item 0 gets only PageRight, item 1 both, item 2
                    // only PageLeft.
                    val isRtl = viewPager2.mLayoutManager.mRecyclerView.layoutDirection == 1
                    val forwardActionId =
                        if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
                    if (isRtl) {
                        backwardActionId = android.R.id.accessibilityActionPageRight
                    }
                    if (viewPager2.mCurrentItem < itemCount - 1) {
                        ViewCompatStore.replaceAccessibilityAction(
                            viewPager2,
                            AccessibilityActionCompat(forwardActionId, null),
                            nextCommand
                        )
                    }
                    if (viewPager2.mCurrentItem > 0) {
                        ViewCompatStore.replaceAccessibilityAction(
                            viewPager2,
                            AccessibilityActionCompat(backwardActionId, null),
                            previousCommand
                        )
                    }
                } else {
                    // Vertical paging maps next to PageDown and previous to PageUp, independent of
                    // layout direction.
                    if (viewPager2.mCurrentItem < itemCount - 1) {
                        ViewCompatStore.replaceAccessibilityAction(
                            viewPager2,
                            AccessibilityActionCompat(
                                android.R.id.accessibilityActionPageDown,
                                null
                            ),
                            nextCommand
                        )
                    }
                    if (viewPager2.mCurrentItem > 0) {
                        ViewCompatStore.replaceAccessibilityAction(
                            viewPager2,
                            AccessibilityActionCompat(
                                android.R.id.accessibilityActionPageUp,
                                null
                            ),
                            previousCommand
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same handle and menu caches as onCreateActionMode, so both calls see identical
     * wrappers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPrepareActionMode(actionMode: ActionModeHandle?, menu: Menu?): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = getActionModeWrapper(actionMode)
        val menus = auxiliary as IndexedArrayMap<Menu?, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu as InternalMenu?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: VelocityVector,
        targetValue: VelocityVector,
        initialVelocity: VelocityVector
    ): VelocityVector {
        // Result vector kept in secondary and reused, so each call overwrites the previous result.
        if (this.secondary == null) {
            this.secondary = initialValue.newInstance()
        }
        var i = 0
        val size = (secondary as VelocityVector).size()
        while (i < size) {
            (secondary as VelocityVector).set(
                (primary as AnimationsProvider).get(i).valueAt(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ), i
            )
            i++
        }
        return secondary as VelocityVector
    }

    override fun endVelocity(
        initialValue: VelocityVector,
        targetValue: VelocityVector,
        initialVelocity: VelocityVector
    ): VelocityVector {
        // Result vector kept in auxiliary, created from initialVelocity on first use and
        // overwritten on later calls.
        if (this.auxiliary == null) {
            this.auxiliary = initialVelocity.newInstance()
        }
        var i = 0
        val size = (auxiliary as VelocityVector).size()
        while (i < size) {
            (auxiliary as VelocityVector).set(
                (primary as AnimationsProvider).get(i).endVelocityOf(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ), i
            )
            i++
        }
        return auxiliary as VelocityVector
    }

    override fun durationNanos(
        initialValue: VelocityVector,
        targetValue: VelocityVector,
        initialVelocity: VelocityVector
    ): Long {
        // The overall duration is the longest component duration: components of 200 ms and 350 ms
        // give 350 ms in nanoseconds. An empty initialValue gives 0.
        var maxDuration = 0L
        var i = 0
        val size = initialValue.size()
        while (i < size) {
            maxDuration = Math.max(
                maxDuration,
                (primary as AnimationsProvider).get(i).durationOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
            i++;
        }
        return maxDuration
    }
}
