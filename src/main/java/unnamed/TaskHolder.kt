/*
 * Holds one of many unrelated helper roles in a single object: each constructor sets an integer
 * `kind` and stores its inputs in two untyped slots, `payload` and `extra`. Each method casts
 * those slots back to the types that one constructor stored, so a method only works on an instance
 * built by its matching constructor. `onResult`, `onFailure` and `toString` branch on `kind`; the
 * other methods ignore it and rely on the casts. Some slots are filled on first use and then
 * reused: `getBackend` caches its map in `extra`, and `findViewInRange` and `isInBounds` overwrite
 * one shared `ScrollBounds`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.google.common.util.concurrent.ListenableFuture

import androidx.room.RoomSQLiteQuery

import androidx.compose.ui.node.DelegatingNode

import androidx.compose.ui.node.GlobalPositionAwareModifierNode as DrawModifierNode

import androidx.compose.ui.node.LayoutNode

import androidx.compose.runtime.collection.MutableVector

import androidx.camera.core.SurfaceRequest.Result as JsResult

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.os.BaseBundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import com.velveza.aifoto.plus.launcher.LauncherActivity
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import retrofit2.Response
import com.bumptech.glide.util.Preconditions
import androidx.sqlite.SQLiteConnection
import unnamed.ViewBoundsCallback as TransportPayload
import unnamed.ShareFinishTask as ItemCallback
import unnamed.LoadResult as LoginResult
import androidx.room.BaseRoomConnectionManager as DatabaseConfig
import unnamed.ComposeLayoutState as LayoutState
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.StartStopToken as WorkSpecId
import androidx.work.impl.utils.StopWorkRunnable as EnqueueRequest
import androidx.work.impl.utils.taskexecutor.TaskExecutor as SuspendAction
import unnamed.AccessTransform as ResponseTransform
import unnamed.SurfaceRequestCancelled as Failed
import unnamed.Subscription as SessionConfig
import unnamed.SubscriptionHandler as ConfigListener

class TaskHolder : DatabaseOpener, SurfaceListener, Callback5 {
    /**
     * Set once per constructor and never changed; only onResult, onFailure and toString read it.
     */
    val kind: Int

    /**
     * Untyped slot whose real type depends on the constructor used; a method reading it on an
     * instance built another way fails at its cast.
     */
    var payload: Any? = null

    /**
     * Second untyped slot, typed per constructor like payload; getBackend also writes it later to
     * cache its lookup map.
     */
    var extra: Any? = null

    /**
     * Only extra is set here, so payload stays null.
     */
    constructor(i: Int, obj: Any?) {
        kind = i
        extra = obj
    }

    constructor(i: Int, obj: Any?, obj2: Any?) {
        kind = i
        payload = obj
        extra = obj2
    }

    /**
     * Same argument types as the three-argument form, but the order is swapped: the second
     * argument goes to extra and the third to payload.
     */
    constructor(i: Int, obj2: Any?, obj: Any?, z: Boolean) {
        kind = i
        extra = obj2
        payload = obj
    }

    /**
     * Here kind is the last argument, payload the second and extra the third.
     */
    constructor(`object`: Any?, obj: Any?, obj2: Any?, i: Int) {
        kind = i
        payload = obj
        extra = obj2
    }

    /**
     * The fragment passes through Guards.notNull before it is stored; sendCallback later casts
     * extra back to BinderToken.
     */
    constructor(fragment: SupportMapFragment?, binderToken: BinderToken?) {
        kind = 27
        extra = binderToken
        Guards.notNull(fragment)
        payload = fragment
    }

    /**
     * checkStatus and checkAppAccessible cast payload back to EzConnectApi.
     */
    constructor(apiClient: EzConnectApi?) {
        kind = 3
        payload = apiClient
        // A lazy Gson (ServiceFactory kind 5, the initializer class whose other kinds build the
        // other lazies' values).
        extra = LazyFactory.create(ServiceFactory(5))
    }

    /**
     * Starts with an empty vector of initial capacity 16; extra stays null.
     */
    constructor() {
        kind = 17
        payload = MutableVector<LayoutNode>(16)
    }

    /**
     * getLongPreference reads payload as a RoomDatabase, and insertPreference casts extra to an
     * EntityInsertionAdapter of Preference.
     */
    constructor(database: WorkDatabase) {
        kind = 0
        payload = database
        extra = PreferenceWriter(database)
    }

    /**
     * extra starts as an empty list.
     */
    constructor(source: ItemSource?) {
        kind = 7
        payload = source
        extra = ArrayList<Any>()
    }

    /**
     * enqueueWork uses both values: the processor goes into each request and the executor runs it.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: SuspendAction) {
        kind = 26
        payload = processor
        extra = workTaskExecutor
    }

    /**
     * Used by openDatabase: extra holds the configuration and init flags, and payload is the
     * opener that actually creates connections.
     */
    constructor(config: DatabaseConfig?, actual: DatabaseOpener) {
        kind = 4
        extra = config
        payload = actual
    }

    /**
     * extra starts null, so the first getBackend call builds and caches the backend map.
     */
    constructor(context: Context?) {
        kind = 15
        extra = null
        payload = context
    }

    /**
     * The initializer receives this holder; getContainer and addRootView read the container
     * through LazyValue.value.
     */
    constructor(activity: LauncherActivity?) {
        kind = 22
        payload = activity
        extra = LazyFactory.create(ContainerInitializer(24, this))
    }

    constructor(config: SessionConfig, listener: ConfigListener?) {
        kind = 5
        payload = config
        extra = listener
    }

    /**
     * One ScrollBounds object is created here and reused by every findViewInRange and isInBounds
     * call, which overwrite all its fields each time; flags starts at 0.
     */
    constructor(helper: TransportPayload?) {
        kind = 25
        payload = helper
        val scrollBounds = ScrollBounds()
        scrollBounds.flags = 0
        extra = scrollBounds
    }

    constructor(source: StateSource?) {
        kind = 20
        val defaultKind = StateKind.DEFAULT
        payload = source
        // extra is fixed to StateDefaults.EMPTY.
        extra = StateDefaults.EMPTY
    }

    /**
     * Builds parallel arrays whose length is taken from list; list must hold Ints, and list1 must
     * hold Floats with at least as many entries, or the cast or index fails. For example, [10, 20]
     * and [0f, 1f] give the same arrays as the two-int constructor called with 10 and 20.
     */
    constructor(list: ArrayList<*>, list1: ArrayList<*>) {
        kind = 12
        val size = list.size
        payload = IntArray(size)
        extra = FloatArray(size)
        for (i in 0 until size) {
            (payload as IntArray)[i] = list[i] as Int
            (extra as FloatArray)[i] = list1[i] as Float
        }
    }

    /**
     * The two ints are paired with positions 0 and 1.
     */
    constructor(i: Int, i1: Int) {
        kind = 12
        payload = intArrayOf(i, i1)
        extra = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Attaches a watcher to the field and installs one SpanEditableFactory shared by every
     * EditText built this way.
     */
    constructor(text: EditText) {
        kind = 9
        payload = text
        val watcher = EditTextWatcher(text)
        extra = watcher
        text.addTextChangedListener(watcher)
        // The outer null check skips locking once the singleton exists; the second check under
        // LOCK lets only one thread create it.
        if (SpanEditableFactory.instance == null) {
            val lock = SpanEditableFactory.LOCK
            synchronized(lock) {
                if (SpanEditableFactory.instance == null) {
                    val factory = SpanEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers.
                        SpanEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            SpanEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    SpanEditableFactory.instance = factory
                }
            }
        }
        // Every field gets the same shared factory instance.
        text.setEditableFactory(SpanEditableFactory.instance)
    }

    /**
     * Three ints are paired with evenly spaced positions 0, 0.5 and 1.
     */
    constructor(i: Int, i1: Int, i2: Int) {
        kind = 12
        payload = intArrayOf(i, i1, i2)
        extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(containerPadding: PaddingSpec, contentPadding: PaddingSpec) {
        kind = 8
        payload = containerPadding
        extra = contentPadding
    }

    constructor(start: Position, end: Position) {
        kind = 6
        // Equal offsets are allowed; a start offset after the end offset fails before anything is
        // stored.
        Preconditions.checkArgument(start.offset <= end.offset)
        payload = start
        extra = end
    }

    /**
     * Sends "check-status" with the entity's sid and str, then maps the response through a
     * StatusMapper bound to this holder and the entity. A VelvezaConnectionException keeps its own
     * code and message; any other Exception or Error becomes ApiResult with code 8888, so failures
     * come back as results rather than being thrown.
     */
    suspend fun checkStatus(nasLoginInfoEntity: NasLoginInfoEntity, str: String): LoginResult {
        val result: LoginResult = try {
            val apiClient = payload as EzConnectApi
            val response = apiClient.request(
                "check-status",
                nasLoginInfoEntity.sid,
                str
            ) as Response<*>
            ResponseHandler.mapResponse(response, StatusMapper(this, nasLoginInfoEntity, null, 0)) as LoginResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        return result
    }

    /**
     * For kind 23, the result must be null, and checkState wraps the boolean returned by
     * completing the callback. Every other kind takes the SurfaceTexture path.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            23 -> {
                result as Void?
                Checks.checkState(null, (payload as CameraListCallback).complete(null))
            }
            else -> {
                // A result code of 3 fails the check with the "provided twice" message, before the
                // texture is released.
                Checks.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as JsResult).resultCode != 3
                )
                // The texture in payload is released before the owner's pending-release reference
                // is cleared.
                Log2.d("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (payload as SurfaceTexture).release()
                val owner = (extra as SurfaceHolderState).owner
                // Either way, pendingRelease ends up null; the check only skips a needless write.
                if (owner.pendingRelease != null) {
                    owner.pendingRelease = null
                }
            }
        }
    }

    /**
     * Works like checkStatus, but with the "chk-app-accessible" request and a transform plus a
     * separate fallback for mapping. Failures during the request become ApiResult in the same way.
     */
    suspend fun checkAppAccessible(nasLoginInfoEntity: NasLoginInfoEntity, str: String): LoginResult {
        val result: LoginResult = try {
            val apiClient = payload as EzConnectApi
            val response = apiClient.requestApp(
                "chk-app-accessible",
                nasLoginInfoEntity.sid,
                str
            ) as Response<*>
            val accessCheck = AccessCheck(3, null, 0)
            val fallback = ErrorFallback(2, null, 2)
            ResponseHandler.mapResponseWith(response, ResponseTransform(accessCheck, null), fallback) as LoginResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }

        // This check runs outside the try, so the 9203 exception thrown for a false access flag
        // reaches the caller instead of becoming an ApiResult. data must be a Boolean, or the cast
        // fails.
        if (result is ConnectionResultSuccess) {
            if (!(result.data as Boolean)) {
                throw VelvezaConnectionException(9203, "insufficient access rights")
            }
        } else if (result !is ApiResult) {
            throw NoWhenBranchMatchedException()
        }

        return result
    }

    /**
     * Takes the root of the activity's content view and adds the container to it only when that
     * root is a ViewGroup; the content view itself must be a ViewGroup, or the cast fails.
     */
    fun addRootView() {
        val rootView = ((payload as LauncherActivity).findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val group: ViewGroup? = if (rootView is ViewGroup) rootView else null
        if (group != null) {
            group.addView((extra as LazyValue).value as ViewGroup)
        }
    }

    /**
     * Needs a Context in payload and a ShareCallback in extra; the callback is wrapped in
     * ItemCallback before launching.
     */
    override fun release2() {
        RoomBuilderFactory.launch(payload as Context, ItemCallback(8, extra as ShareCallback))
    }

    /**
     * The name ":memory:" is passed on unchanged; any other name is resolved to an absolute path
     * in the app's database directory. The in-process lock is taken first and the file lock
     * second; they are released in reverse order. The first successful open initializes the
     * configuration, and later opens only set up the connection.
     */
    override fun openDatabase(fileName: String): SQLiteConnection {
        var path = fileName
        val config = extra as DatabaseConfig
        if (path != ":memory:") {
            path = config.configuration.context.getDatabasePath(path).absolutePath
        }

        // The second argument is true only for a file database whose configuration is neither
        // initialized nor initializing; fileLock can therefore be null, which the safe call below
        // allows.
        val opener = DatabaseOpener2(path, !config.isInitialized && !config.isInitializing && path != ":memory:")
        val lock: ReentrantLock = opener.lock
        lock.lock()
        try {
            val fileLock = opener.fileLock
            try {
                fileLock?.acquire()
            } catch (e: Throwable) {
                // A file-lock failure is rethrown with the resolved path so the bad name is
                // visible.
                throw IllegalStateException(
                    "Unable to open database '$path'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // An open started while initialize is still running on this configuration sees the
                // flag and throws here, instead of nesting initialization.
                if (config.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (payload as DatabaseOpener).openDatabase(path)
                if (!config.isInitialized) {
                    try {
                        // The flag is reset in finally, so if initialize throws, the next open
                        // retries initialization instead of reporting recursion.
                        config.isInitializing = true
                        DatabaseConfig.initialize(config, connection)
                    } finally {
                        config.isInitializing = false
                    }
                } else {
                    // Write-ahead logging gets synchronous NORMAL; every other journal mode gets
                    // FULL. prepareConnection and the onOpen callback then run on each later
                    // connection.
                    if (config.configuration.journalMode == LoggingMode.WRITE_AHEAD_LOGGING) {
                        SqlExecutor.execSQL(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExecutor.execSQL(connection, "PRAGMA synchronous = FULL")
                    }
                    DatabaseConfig.prepareConnection(connection)
                    config.callback.onOpen(connection)
                }
                return connection
            } finally {
                // the file channel is closed whether opening succeeded or not
                if (fileLock != null) {
                    // Only the lock's channel is closed here; the returned connection stays open.
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // The channel reference is cleared even if close throws.
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Walks children from index toward i, with i excluded, and returns the first child matching
     * next1. Failing that, it returns the last child in walk order matching next2, or null. A flag
     * value of 0 skips that test.
     */
    fun findViewInRange(
        index: Int,
        i: Int,
        next1: Int,
        next2: Int
    ): View? {
        val scrollBounds = extra as ScrollBounds
        val helper = payload as TransportPayload
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        // The step follows the direction: index 0 to i 3 visits 0, 1, 2, and index 3 to i -1
        // visits 3, 2, 1, 0. When index equals i, nothing is visited and the result is null.
        val nextMiddle = if (i > index) {
            1
        } else {
            -1
        }
        var current1: View? = null
        var current = index
        while (current != i) {
            val child = helper.getChildAt(current)
            val childStart = helper.getChildStart(child)
            val childEnd = helper.getChildEnd(child)
            scrollBounds.parentStart = parentStart
            scrollBounds.parentEnd = parentEnd
            scrollBounds.childStart = childStart
            scrollBounds.childEnd = childEnd
            // The next1 test is checked first for each child, and a match ends the walk at once.
            if (next1 != 0) {
                scrollBounds.flags = next1
                if (scrollBounds.matches()) {
                    return child
                }
            }
            if (next2 != 0) {
                scrollBounds.flags = next2
                if (scrollBounds.matches()) {
                    // Each later match replaces the earlier one, so the one found last in walk
                    // order is returned.
                    current1 = child
                }
            }
            current += nextMiddle
        }
        return current1
    }

    /**
     * On the first call, builds a map from backend name to class name out of the discovery
     * service's metadata and caches it in extra. An empty map from a failed lookup is cached too,
     * so the lookup is not retried.
     */
    fun getBackend(s: String): CctBackendFactory? {
        if (extra == null) {
            val context = payload as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count. For example,
                    // key "backend:pkg.Factory" with value "a, b," maps "a" and "b" to
                    // "pkg.Factory", and the blank entry is skipped. A name listed under two keys
                    // keeps whichever key is iterated last.
                    if (value is String && key.startsWith("backend:")) {
                        for (name in value.split(",")) {
                            val trimmed = name.trim()
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            extra = map
        }
        @Suppress("UNCHECKED_CAST")
        val str = (extra as Map<String, String>)[s] ?: return null
        try {
            // Creates the class through its no-argument constructor; a class that is not a
            // CctBackendFactory subclass makes asSubclass throw ClassCastException, which none of
            // these catches handle.
            return Class.forName(str).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $str is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $str.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $str.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $str", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $str", e)
        }

        // Reached only after one of the logged failures.
        return null
    }

    /**
     * Returns the stored long for the key, or null when no row exists or its long_value is NULL.
     * It must not run on the main thread.
     */
    fun getLongPreference(str: String): Long? {
        val acquire = RoomSQLiteQuery.acquire(
            "SELECT long_value FROM Preference where `key`=?",
            1
        )
        acquire.bindString(1, str)
        val database = payload as androidx.room.RoomDatabase
        database.assertNotMainThread()
        val query: Cursor = androidx.room.util.query(database, acquire, false, null)
        return try {
            if (query.moveToFirst() && !query.isNull(0)) {
                query.getLong(0)
            } else null
        } finally {
            // The cursor is closed and the query released even if reading throws.
            query.close()
            acquire.release()
        }
    }

    /**
     * Wraps the argument in a MapReadyCallbackStub, writes it as a binder into a parcel obtained
     * from the proxy in extra, and transacts with code 12; a RemoteException is rethrown unchecked
     * as RuntimeRemoteException.
     */
    fun sendCallback(yf: RemoteCallback?) {
        try {
            val proxy: BinderProxyBase = extra as BinderToken
            val stub = MapReadyCallbackStub(yf)
            val parcel: Parcel = proxy.obtainParcel()
            ParcelableUtil.writeBinder(parcel, stub)
            proxy.transact(parcel, 12)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Reads the same lazy value that addRootView adds to the root view.
     */
    fun getContainer(): ViewGroup {
        return (extra as LazyValue).value as ViewGroup
    }

    fun insertPreference(preference: androidx.work.impl.model.Preference) {
        val database = payload as androidx.room.RoomDatabase
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            @Suppress("UNCHECKED_CAST")
            (extra as androidx.room.EntityInsertionAdapter<androidx.work.impl.model.Preference>).insert(preference)
            // Marked successful only if insert returns normally; endTransaction in finally then
            // commits, or rolls back after an exception.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Fills the shared bounds exactly as findViewInRange does, but tests a fixed flag value
     * instead of the caller's.
     */
    fun isInBounds(view: View?): Boolean {
        val scrollBounds = extra as ScrollBounds
        val helper = payload as TransportPayload
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val childStart = helper.getChildStart(view)
        val childEnd = helper.getChildEnd(view)
        scrollBounds.parentStart = parentStart
        scrollBounds.parentEnd = parentEnd
        scrollBounds.childStart = childStart
        scrollBounds.childEnd = childEnd
        scrollBounds.flags = 24579
        return scrollBounds.matches()
    }

    /**
     * Wraps the processor, the id, false and i in one request and hands it to the executor in
     * extra.
     */
    fun enqueueWork(workSpecId: WorkSpecId, i: Int) {
        (extra as SuspendAction).execute(
            EnqueueRequest(payload as WorkProcessor, workSpecId, false, i)
        )
    }

    /**
     * For kind 23, a SurfaceRequestCancelled cancels the future in extra without interrupting it,
     * and any other failure completes the callback with null. For every other kind, the failure is
     * rethrown wrapped in IllegalStateException.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            23 -> if (t is Failed) {
                Checks.checkState(null, (extra as ListenableFuture<*>).cancel(false))
            } else {
                Checks.checkState(null, (payload as CameraListCallback).complete(null))
            }
            else -> {
                throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            // Prints weights 0 through 8, nine values, then the variable itself. A null payload
            // gives "[ ] null", and fewer than nine weights make the index fail.
            18 -> {
                val variable = payload as WeightedVariable?
                var str = "[ "
                if (variable != null) {
                    for (i in 0..8) {
                        str = str + variable.weights[i] + " "
                    }
                }
                return "$str] $variable"
            }
            else -> {
                return super.toString()
            }
        }
    }

    companion object {
        /**
         * Shared instance of kind 1 with pairs (0, 0) as payload and (1, 1) as extra.
         */
        @JvmField
        val DEFAULT: TaskHolder = TaskHolder(1, ValuePair(0.0f, 0.0f), ValuePair(1.0f, 1.0f))

        // Notifies position-aware modifier nodes of an idle, attached node, then walks its children.
        @JvmStatic
        fun propagateNodeChanges(node: LayoutNode) {
            // Both the notification and the recursion sit inside this check, so a node whose
            // dispatchCount is 0 is skipped together with its whole subtree.
            if (node.dispatchCount > 0) {
                if (node.layoutDelegate.layoutState == LayoutState.Idle && !node.isMeasurePending() &&
                    !node.isLayoutPending() && !node.isDeactivated && node.isAttached()
                ) {
                    var current: ModifierNode? = node.nodes.head as ModifierNode
                    // The head's aggregate mask tells whether any node in the chain carries bit
                    // 0x100; if none does, the walk is skipped.
                    if ((current!!.aggregateChildKindSet and 0x100) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x100) != 0) {
                                var item: ModifierNode? = current
                                var stack: MutableVector<ModifierNode>? = null
                                while (item != null) {
                                    // Position-aware nodes get their coordinator for the same bit,
                                    // since 256 equals 0x100.
                                    if (item is DrawModifierNode) {
                                        item.onPositioned(NodeChainUtils.requireCoordinator(item, 256))
                                    } else if ((item.kindSet and 0x100) != 0 && item is DelegatingNode) {
                                        // Each delegate carrying the bit is collected. With
                                        // exactly one, the walk continues on it without using the
                                        // stack; with more, the pending item and every such
                                        // delegate are pushed onto the stack.
                                        var delegate: ModifierNode? = item.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                if (++count == 1) {
                                                    item = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector<ModifierNode>(16)
                                                    }
                                                    if (item != null) {
                                                        stack.add(item)
                                                        item = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // A single delegate was already made the current item, so
                                        // nothing is popped.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending delegate from the stack; the inner
                                    // walk ends when this yields null.
                                    item = NodeChainUtils.pop(stack)
                                }
                            }
                            // The walk stops as soon as no later node in the chain carries the
                            // bit.
                            if ((current.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // Cleared even when the node was not idle or attached, and before the children are
                // visited.
                node.needsDispatch = false
                val nodes = node.children()
                val content = nodes.content
                val mutableVectorSize = nodes.size
                var i1 = 0
                while (i1 < mutableVectorSize) {
                    // Recurses once per child, so recursion depth follows the layout tree's depth.
                    propagateNodeChanges(content[i1] as LayoutNode)
                    ++i1
                }
            }
        }
    }
}
