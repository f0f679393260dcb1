/*
 * Glue that a login passes through. A server address typed by the user is split into its parts
 * before the login runs. A success updates the app config when the login is the app's own, and is
 * posted to one shared LiveData. Storing a login starts monitoring its NAS. After the login, the
 * NAS settings requests run through one repository that delivers each result to its callback.
 * Apart from LoginNotifier.events, whose latest value every waiting screen observes, none of these
 * objects keeps state.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent

/**
 * A server typed by the user (LoginStrategy.convertEntity) turned into the entity the login runs
 * with: a copy whose host may still carry a scheme, a port or a path ("https://nas.example:8001/")
 * gets them split into isUseHttps, port and the bare host. The caller's entity is left unchanged.
 */
object CustomEntityToDomain {
    @JvmStatic
    fun convert(entity: NasLoginInfoEntity): NasLoginInfoEntity {
        val copy = entity.cloneEntity()
        var host = copy.host?.trim() ?: return copy
        if (host.startsWith("https://", ignoreCase = true)) {
            copy.setUseHttps(true)
            host = host.substring("https://".length)
        } else if (host.startsWith("http://", ignoreCase = true)) {
            copy.setUseHttps(false)
            host = host.substring("http://".length)
        }
        // Everything from the first slash on is a path and is dropped: "nas.example/web" becomes
        // "nas.example".
        val slash = host.indexOf('/')
        if (slash >= 0) {
            host = host.substring(0, slash)
        }
        // A single colon separates a port; IPv6 addresses only carry one in brackets ("[::1]:8001").
        val colon = if (host.startsWith("[")) host.indexOf("]:").let { if (it < 0) -1 else it + 1 }
        else if (host.count { it == ':' } == 1) host.indexOf(':') else -1
        // Trace: for "[::1]:8001", "]:" is found at 4, so colon is 5, the port is "8001" and the
        // host is "[::1]". "fe80::1" has three colons, gives -1 and stays whole. ":8001" gives 0
        // and is not split either.
        if (colon > 0) {
            val port = host.substring(colon + 1)
            // A non-numeric tail such as "nas:abc" leaves the port as it was, but the host is
            // still cut to "nas" below.
            if (port.isNotEmpty() && port.all { it.isDigit() }) {
                copy.port = port
            }
            host = host.substring(0, colon)
        }
        copy.host = host
        return copy
    }
}

/** The last login outcome the app was told about; reset before each new success is announced. */
class LoginEvents {
    @JvmField
    val latest = MutableLiveData<LoginStatusEvent?>()

    /** Forgets the outcome of the previous login. */
    fun reset() {
        // postValue hands the value to the main thread. When several posts arrive before it runs,
        // observers get only the last one, so a reset followed at once by a success may never be
        // seen as null.
        latest.postValue(null)
    }
}

/** Tells the app that a login succeeded (LoginStrategy.notifyLogin). */
object LoginNotifier {
    @JvmField
    val events = LoginEvents()

    /**
     * Makes the login the app's current one when it is the app's own (isMain, not a background task's
     * login): AppConfig.login, its session, NAS info and strategy, as a session's refresh login does; and posts the success to [events], where the screens that wait
     * for a login observe it.
     */
    @JvmStatic
    fun notifyLoginSuccess(context: Context, result: LoginStatusEvent.LoginSuccess, strategy: LoginStrategy) {
        // A background login skips this step and leaves the current login as it is, but its
        // success is still posted below.
        if (strategy.isMain) AppConfig.login(context, result, strategy)
        events.latest.postValue(result)
    }
}

/** What follows a stored login (LoginHelper.saveLoginInfo). */
object PromiseHandler {
    /** The app-wide login manager starts watching the NAS of the login just stored. */
    @JvmStatic
    fun onLoginSaved(loginManager: LoginManager, context: Context, entity: NasLoginInfoEntity) {
        loginManager.startMonitoring(entity)
    }
}

/** LoginHelper's name for the worker that shares a saved login with the companion apps. */
typealias LoginSyncTask = LoginEntityTask

/** The callbacks of LoginHelper.runLoginSteps: LoginInfoSaver stores each step's value (kind = step). */
typealias LoginStepCallback = LoginInfoSaver

/**
 * The NAS settings steps run after a login (LoginHelper.runLoginSteps), over the repository that
 * is built with a ServerApi (AlbumRepository kind 16). Each step delivers one LoadResult to its
 * callback, whose kind says what it stores: 0 wake-on-WAN account, 1 ports, 2 cloud id, 3 IPv6
 * addresses, 4 WAN address, 5 DDNS host name.
 */
class ServerRepository(api: ServerApi) {
    /**
     * One repository serves every step, so all six requests go through the same ServerApi.
     */
    private val repository = AlbumRepository(api)

    /**
     * Adapts a Kotlin function to NasResultListener, with a new listener per request. The
     * LoadResult arrives typed as Any?, and the function's return value is ignored.
     */
    private fun listener(callback: (Any?) -> Any?): NasResultListener = object : NasResultListener {
        override fun deliver(result: LoadResult) {
            callback(result)
        }
    }

    /** act=check_avail: the host name the NAS is reached by from outside. */
    suspend fun loadServerInfo(entity: NasLoginInfoEntity, callback: (Any?) -> Any?) =
        repository.checkAvailability(entity, listener(callback))

    /** act=get_cloud_id. */
    suspend fun loadAvailablePlugins(entity: NasLoginInfoEntity, callback: (Any?) -> Any?) =
        repository.fetchCloudId(entity, listener(callback))

    /** act=wan_ip. */
    suspend fun checkAlarmNotice(entity: NasLoginInfoEntity, callback: (Any?) -> Any?) =
        repository.fetchWanIp(entity, listener(callback))

    /** The general settings (HTTP/HTTPS ports). */
    suspend fun checkSystemState(entity: NasLoginInfoEntity, callback: (Any?) -> Any?) =
        repository.fetchInfo(entity, listener(callback))

    /** The wake-on-WAN account. */
    suspend fun checkAdministrator(entity: NasLoginInfoEntity, callback: (Any?) -> Any?) =
        repository.fetchWowSetting(entity, listener(callback))

    /** The IPv6 addresses of the NAS's network interfaces. */
    suspend fun loadLoginInfo(entity: NasLoginInfoEntity, callback: (Any?) -> Any?) =
        repository.fetchIpv6Addresses(entity, listener(callback))
}
