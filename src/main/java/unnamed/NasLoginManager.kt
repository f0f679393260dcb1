/*
 * Keeps one login per host and account pair in memory, logging in with credentials from a Room
 * database on the first request and reusing the cached entry afterwards. getOrLogin checks the
 * cache under a mutex, calls authenticate on a miss, caches the result under hostId + account, and
 * starts a shared monitor coroutine. Unless the reached login priority is 1, it also starts a
 * retryLogin loop that logs in again every three minutes and copies the new address and peer id
 * onto the cached entity. All background jobs share one scope tied to connectionContext, so
 * logoutAll can cancel them together before closing every session and peer.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.velveza.library.asustorfileaccess.login.LoginInformation
import com.velveza.libraryasustordatachannel.model.RtcRepository
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.LoginInfo
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class NasLoginManager {
    /**
     * Held across the cache check and the login, so two concurrent callers for the same key do not
     * both authenticate.
     */
    private val loginMutex = Mutex()
    /**
     * Keyed by hostId concatenated with account, e.g. host "h1" and account "bob" give "h1bob";
     * getLoginInfos hands out this same mutable map rather than a copy.
     */
    @get:JvmName("loginInfosMap")
    private val loginInfos by lazy { mutableMapOf<String, LoginInformation>() }
    /**
     * Holds at most one retry loop per key: getOrLogin cancels the previous job before storing a
     * new one, and logout cancels it.
     */
    private val loginJobs by lazy { mutableMapOf<String, Job>() }
    private val refreshJobs by lazy { mutableMapOf<String, Job>() }
    /**
     * Parent of every coroutine launched on scope, so cancelling it in logoutAll stops the monitor
     * and all retry loops at once; after that, launches on scope start already cancelled.
     */
    private val connectionContext = Job()
    private val scope = CoroutineScope(connectionContext + Dispatchers.IO)

    /**
     * Replaced only when it is null or no longer active, so getOrLogin keeps at most one monitor
     * running.
     */
    private var monitorJob: Job? = null

    fun getLoginInfos(): MutableMap<String, LoginInformation> = loginInfos

    companion object {
        /**
         * Entities whose peer id is null or empty are skipped, so callers need no check of their
         * own.
         */
        fun closeRtcPeer(entity: NasLoginInfoEntity) {
            entity.getRtcPeerId()?.takeIf { it.isNotEmpty() }?.let {
                RtcRepository.INSTANCE.closePeer(it)
            }
        }

        fun attachPeerListener(entity: NasLoginInfoEntity) {
            val peerId = entity.getRtcPeerId()
            // A listener is attached only when the entity has a peer id and its address points at
            // the loopback host.
            if (!peerId.isNullOrEmpty() && entity.getIpUrl().contains("127.0.0.1")) {
                RtcRepository.INSTANCE.mappedPeerListener(
                    peerId,
                    PeerMappingListener(entity)
                )
            }
        }

        /**
         * Reuses the shared instance in LoginDatabaseKt.instance and builds it with the three
         * migrations on first use; allowMainThreadQueries lets the synchronous DAO reads in
         * authenticate and retryLogin run on any thread.
         */
        private fun getInstance(context: Context): LoginDatabaseKt {
            var database = LoginDatabaseKt.instance
            if (database == null) {
                database = Room.databaseBuilder(
                    context.applicationContext,
                    LoginDatabaseKt::class.java,
                    "velvezaNasLoginInfo.db"
                )
                    .allowMainThreadQueries()
                    .addMigrations(
                        LoginDatabaseKt.MIGRATION_1_2,
                        LoginDatabaseKt.MIGRATION_2_3,
                        LoginDatabaseKt.MIGRATION_3_4
                    )
                    .build()
                LoginDatabaseKt.instance = database
            }
            return database
        }
    }

    suspend fun getOrLogin(
        context: Context,
        hostId: String?,
        account: String?,
        du: LoginStrategy
    ): LoginResult<LoginInformation> {
        du.extraConfig?.relayDelay

        loginMutex.withLock {
            // Missing ids return an error before the cache is touched; the early return out of
            // withLock still releases the mutex.
            if (hostId == null || account == null)
                return ApiResult(9003, "Can not find server.")

            val key = hostId + account
            val existing = getLoginInfos()[key]
            // A cached entry skips both the database read and the network login.
            if (existing != null) return ConnectionResultSuccess(existing)

            val result = authenticate(context, hostId, account, du)

            if (result is ConnectionResultSuccess) {
                (result.value as LoginInformation).information.getIpUrl()
                getLoginInfos()[key] = result.value as LoginInformation

                val job = monitorJob
                if (job == null || !job.isActive) {
                    monitorJob = scope.launch(
                        block = CoroutineTask(7, this, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                // authenticate writes the reached priority back into du, so priority 1 needs no
                // retry loop; any other value starts one and replaces an existing loop for this
                // key.
                if (du.loginPriority != 1) {
                    loginJobs[key]?.cancel()
                    loginJobs[key] = scope.launch {
                        // The loop gets the cached entity itself, so its later address and peer id
                        // updates show up in loginInfos.
                        retryLogin(context, du, getLoginInfos()[key]?.information)
                    }
                }
            }
            return result
        }
    }

    suspend fun authenticate(
        context: Context,
        hostId: String,
        account: String,
        du: LoginStrategy
    ): LoginResult<LoginInformation> = suspendCancellableCoroutine { cont ->
        val dao = getInstance(context).nasInfoDao()
        // The DAO read is synchronous and runs on the caller's thread before the coroutine
        // suspends.
        val info = dao.getByHostIdAndAccount(hostId, account)

        if (info == null) {
            // Each resume is guarded by isActive and wrapped in try, so a cancelled continuation
            // is not resumed and any exception from resume is dropped.
            if (cont.isActive) {
                try {
                    cont.resume(ApiResult(9003, "Can not find server."))
                } catch (e: Exception) {
                }
            }
            return@suspendCancellableCoroutine
        }

        // The password comes from CredentialStore, which is initialised with the context before
        // the lookup.
        CredentialStore.init(context)
        info.setPassword(CredentialStore.getPassword(info.getHostId(), info.getAccount()))

        // Login needs a passport or a password; with neither, the caller gets error 5001 without
        // any login attempt.
        if (info.getPassport().isNullOrEmpty() && info.getPassword().isNullOrEmpty()) {
            if (cont.isActive) {
                try {
                    cont.resume(ApiResult(5001, "Password is incorrect!"))
                } catch (e: Exception) {
                }
            }
            return@suspendCancellableCoroutine
        }

        when (val event = LoginHelper().login(context, info, du)) {
            is LoginStatusEvent.LoginSuccess -> {
                // Stored on du so that getOrLogin and retryLogin can decide whether further
                // retries are needed.
                du.loginPriority = event.loginPriority
                val entity = event.loginInfoEntity
                if (entity != null && cont.isActive) {
                    try {
                        // The peer listener is attached before the caller receives the result.
                        attachPeerListener(entity)
                        cont.resume(ConnectionResultSuccess(LoginInformation(entity, event.nasInfoEntity)))
                    } catch (e: Exception) {
                    }
                }
            }
            is LoginStatusEvent.LoginFailed ->
                if (cont.isActive) {
                    try {
                        cont.resume(ApiResult(event.errorCode, "Login failed when uploading."))
                    } catch (e: Exception) {
                    }
                }
            else -> {}
        }
    }

    /**
     * Each pass reloads the stored row for the entity's host and account, logs in again and copies
     * the returned address and peer id onto initialEntity, then waits three minutes and calls
     * itself until du.loginPriority is 1.
     */
    suspend fun retryLogin(context: Context, du: LoginStrategy, initialEntity: NasLoginInfoEntity?) {
        du.onRetryStart()

        val result = suspendCancellableCoroutine<LoginResult<NasLoginInfoEntity>> { cont ->
            val dao = getInstance(context).nasInfoDao()

            val hostId = initialEntity?.getHostId() ?: ""
            val account = initialEntity?.getAccount() ?: ""

            val stored = dao.getByHostIdAndAccount(hostId, account)
            if (stored == null) {
                if (cont.isActive) {
                    try {
                        cont.resume(ApiResult(9003, "Can not find server."))
                    } catch (e: Exception) {
                    }
                }
            } else {
                CredentialStore.init(context)
                stored.setPassword(CredentialStore.getPassword(stored.getHostId(), stored.getAccount()))
                if (stored.getPassport().isNullOrEmpty() && stored.getPassword().isNullOrEmpty()) {
                    if (cont.isActive) {
                        try {
                            cont.resume(ApiResult(5001, "Password is incorrect!"))
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // runBlocking runs the suspending LoginHelper.login inside the non-suspending
                    // suspendCancellableCoroutine block and blocks the current thread until the
                    // login returns.
                    runBlocking {
                        val event = LoginHelper().login(context, stored, du)
                        if (event is LoginStatusEvent.LoginSuccess) {
                            du.loginPriority = event.loginPriority
                            val entity = event.loginInfoEntity
                            if (entity != null && cont.isActive) {
                                cont.resume(ConnectionResultSuccess(entity))
                            }
                        } else if (event is LoginStatusEvent.LoginFailed && cont.isActive) {
                            cont.resume(ApiResult(event.errorCode, "Login failed when uploading."))
                        }
                    }
                }
            }
        }

        when (result) {
            is ConnectionResultSuccess -> {
                val info: LoginInfo = result.value as NasLoginInfoEntity
                val peerId: String = info.getRtcPeerId()
                // With a peer id, the cached entity gets the new address and peer id and a fresh
                // listener; without one, its previous peer is closed before the fields are
                // overwritten below.
                if (peerId.isNotEmpty()) {
                    initialEntity!!.setIpUrl(info.getIpUrl())
                    initialEntity.setRtcPeerId(peerId)
                    attachPeerListener(initialEntity)
                } else {
                    closeRtcPeer(initialEntity!!)
                }
                initialEntity.setIpUrl(info.getIpUrl())
                initialEntity.setRtcPeerId(info.getRtcPeerId())
                initialEntity.getIpUrl()
            }
            is ApiResult -> du.onRetryFailed()
        }

        // The loop stops once a login reaches priority 1; otherwise it continues whether this pass
        // succeeded or failed.
        if (du.loginPriority == 1) return

        // Logs in again every three minutes until the login priority becomes 1.
        delay(180000L)
        retryLogin(context, du, initialEntity)
    }

    suspend fun logoutAll() {
        try {
            // Cancelling the parent job first stops the monitor and every retry loop before the
            // sessions are closed.
            connectionContext.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        getLoginInfos().values.forEach {
            LoginHelper().closeSession(it.information)
            closeRtcPeer(it.information)
        }
        // Cleared so that the next getOrLogin for any key logs in again.
        getLoginInfos().clear()
    }

    suspend fun logout(hostId: String, account: String) {
        val key = hostId + account

        // Cancels only this key's retry loop; the shared monitor keeps running.
        loginJobs[key]?.cancel()

        getLoginInfos()[key]?.let {
            LoginHelper().closeSession(it.information)
            closeRtcPeer(it.information)
        }
        getLoginInfos().remove(key)
    }
}
