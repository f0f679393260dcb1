/*
 * Holds the app's single session state: the monitored login, a supervisor scope on the default
 * dispatcher built on first use, the LoginManager fetched on first use, and the one running
 * refresh-login job. initialize must run before reconnect can use the stored login; reset undoes
 * it, and Session.logout builds on reset. The functions after the class adapt collecting the
 * refresh flow, resetting a strategy's retry counts and building the Room database, for
 * SessionLoginTask.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.velveza.aifoto.plus.login.LoginContainerActivity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The logged-in NAS session as the connection monitor holds it: the login it monitors
 * ([loginInfo], watched by the LoginManager's status collector), the status listeners it serves (a
 * StatusMonitor; the connection-lost handler registers there), the scope of its jobs and the
 * refresh login ([reconnect], [job]). One holder serves the app ([instance]).
 */
class SessionHolder : StatusMonitor(), SessionTarget {
    /**
     * Null until initialize runs, then always the application context.
     */
    @JvmField
    var appContext: Context? = null

    /** The login the session monitors. */
    @JvmField
    var loginInfo: NasLoginInfoEntity? = null

    /**
     * The SupervisorJob keeps one failed refresh from cancelling the scope's other jobs; the scope
     * is created only when reconnect first needs it.
     */
    @JvmField
    val scope: kotlin.Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * Lazy, so reset can tell whether the manager was ever fetched and avoid creating one just to
     * stop it.
     */
    @JvmField
    val loginManager: kotlin.Lazy<LoginManager> = lazy { LoginManager.getInstance() }

    /** What the session's status presenter reports on: a TargetHolder of this session. */
    @JvmField
    val targetHolder: kotlin.Lazy<Any?> = lazy(SupplierFactory(this, 1))

    /** Hands each new login of the session to the main thread (AppConfig.login). */
    @JvmField
    val ipUrlNotifier: IpUrlNotifier = IpUrlNotifier()

    /**
     * Backs job. reconnect cancels the job held here before storing a new one, so this field holds
     * at most the newest refresh.
     */
    private var refreshJob: Job? = null

    /** The running refresh login (one at a time). */
    var job: Job?
        get() = refreshJob
        set(value) {
            refreshJob = value
        }

    /** The holder that runs the refresh logins (this one). */
    val manager: SessionHolder
        get() = this

    val context: Context?
        get() = appContext

    fun current(): SessionHolder = this

    /** Starts monitoring [entity] (the connection monitor's status collector). */
    fun initialize(context: Context, entity: NasLoginInfoEntity) {
        // The application context is kept instead of the caller's, because this holder lives as
        // long as the process and must not hold on to an activity.
        appContext = context.applicationContext
        loginInfo = entity
        // loginInfo is replaced before monitoring starts, so a second initialize switches the
        // holder to the new entity.
        loginManager.value.startMonitoring(entity)
    }

    /** Stops monitoring, the refresh login and the keep-alive; the session holds no login afterwards. */
    fun reset() {
        (StatePresenter.holder.getInstance().job as Job?)?.cancel()
        // Both the keep-alive presenter's job and the refresh are cancelled, and the field is
        // cleared, so a later reconnect starts with no job held.
        refreshJob?.cancel()
        refreshJob = null
        // isInitialized avoids creating a LoginManager only to stop a monitor that never started.
        if (loginManager.isInitialized()) loginManager.value.stopMonitoring()
        // With loginInfo null, a later reconnect falls back to AppConfig.loginInfo.
        loginInfo = null
    }

    /** Logs the session's login in again (the relay peer was lost); one refresh runs at a time. */
    fun reconnect(context: Context) {
        // The stored login comes first and AppConfig's login is the fallback. With neither, the
        // call returns at once and leaves any running refresh untouched.
        val entity = loginInfo ?: AppConfig.loginInfo ?: return
        val appContext = context.applicationContext
        // The previous refresh is cancelled before the new one starts, so only the newest one is
        // kept in job.
        refreshJob?.cancel()
        // Runs on the IO dispatcher inside the supervisor scope; loginSession receives the
        // application context and this holder.
        refreshJob = scope.value.launch(Dispatchers.IO) { loginSession(entity, appContext, this@SessionHolder) }
    }

    /** The session's user-facing side. */
    fun getSession(): Session = session

    /**
     * Set when the holder is built, so getSession returns the same Session object every time.
     */
    private val session = Session(this)

    /** Keeps a login for the login screen, or ends the session and goes back to it. */
    class Session(private val holder: SessionHolder) {
        /** A login that reached the NAS but not the app (codes 9203-9206) is kept for the login screen. */
        fun store(entity: NasLoginInfoEntity?) {
            // Only stores the entity in a static field; passing null clears it.
            LoginInfoHolder.savedLoginInfo = entity
        }

        /** Ends the session (monitoring, the current login, pending session events) and opens the login screen. */
        fun logout(activity: Activity) {
            // reset runs first, so monitoring and any refresh stop before the app's login is
            // cleared.
            holder.reset()
            AppConfig.loginInfo = null
            // Clearing the store drops the listeners and sticky events of this session, so none of
            // them reach the next login.
            SessionStore.current.clear()
            val intent = Intent(activity, LoginContainerActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back from the
            // login screen cannot return to a logged-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /** The shared holder under the name AppConfig reads (getInstance). */
    class Ref(private val holder: SessionHolder) {
        fun getInstance(): SessionHolder = holder
    }

    companion object {
        /**
         * instance, INSTANCE and holder.getInstance() all return the same object.
         */
        @JvmField
        val instance = SessionHolder()

        @JvmField
        val INSTANCE = instance

        @JvmField
        val holder = Ref(instance)

        /** The background job the login screen starts once (LoginContainerActivity). */
        @JvmField
        var job: Job? = null
    }
}

/**
 * The collector of a session's refresh login (kind 15 of its class): a LoginSuccess becomes the
 * app's current login (AppConfig.login) and the session monitors it; a failure is logged, and the
 * connection monitor reports the lost connection.
 */
fun SpanSaveCoroutine(holder: SessionHolder, context: Context, strategy: LoginStrategy, completion: Continuation<*>?, kind: Int): FlowCollector<Any?> =
    FlowCollector { value ->
        when (value) {
            is LoginStatusEvent.LoginSuccess -> {
                // The success first becomes the app's login. The holder then monitors the entity
                // the success carries; a success without an entity updates only AppConfig.
                AppConfig.login(context, value, strategy)
                value.loginInfoEntity?.let { holder.initialize(context, it) }
            }
            is LoginStatusEvent.LoginFailed -> Log.w("SessionHolder", "session login failed: " + value.errorCode)
            else -> {}
        }
    }

/** Readies a strategy for the session's refresh login: its retry counts start over. */
fun LoginStrategy.prepare() {
    // Both counters go back to 0, so the refresh login gets its full number of retries.
    retryCount = 0
    failedRetryCount = 0
}

/**
 * Room's builder as SessionLoginTask writes it (over Room.databaseBuilder): [allowMainThreadQueries]
 * is applied by [build].
 */
class LoginDatabaseBuilder<T : androidx.room.RoomDatabase>(private val builder: androidx.room.RoomDatabase.Builder<T>) {
    /**
     * Defaults to false, so queries on the main thread are refused unless this is set before
     * build.
     */
    var allowMainThreadQueries: Boolean = false

    fun addMigrations(vararg migrations: androidx.room.migration.Migration): LoginDatabaseBuilder<T> {
        builder.addMigrations(*migrations)
        return this
    }

    fun build(): T {
        // The flag is read only here, so setting it after build has no effect on the built
        // database.
        if (allowMainThreadQueries) builder.allowMainThreadQueries()
        return builder.build()
    }
}

/** RoomBuilderFactory's databaseBuilder in the Kotlin form SessionLoginTask uses. */
object LoginDatabaseBuilders {
    /**
     * The contextExpression argument is not passed on, and the builder always gets the application
     * context, never the one given.
     */
    @JvmStatic
    fun <T : androidx.room.RoomDatabase> databaseBuilder(context: Context, contextExpression: String, klass: Class<T>, name: String): LoginDatabaseBuilder<T> =
        LoginDatabaseBuilder(androidx.room.Room.databaseBuilder(context.applicationContext, klass, name))
}
