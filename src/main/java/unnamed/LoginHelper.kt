/*
 * Runs a NAS login from start to finish. login builds a LoginController and blocks on its
 * authenticate call. On success it stores the password in CredentialStore and can persist the
 * login records through saveLoginInfo. It can check app access and session status through relogin
 * and verifyLogin, then start runLoginSteps in the background and notify listeners. Failures come
 * back as LoginFailed, carrying either the controller's own event or a fixed code. The session and
 * loginJob fields carry state across calls: each login replaces the session, and each new step run
 * cancels the previous one. closeSession logs a session out by its sid and touches neither field.
 */
package unnamed

import android.content.Context
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale

class LoginHelper {
    /**
     * Controller of the most recent login call; replaced at the start of every login, and read
     * after a success for its proxy server.
     */
    var session: LoginController? = null
    /**
     * Background coroutine running runLoginSteps; both places that start a run cancel the job
     * stored here first.
     */
    var loginJob: Job? = null

    fun login(
        context: Context,
        loginEntity: NasLoginInfoEntity,
        loginStrategy: LoginStrategy
    ): LoginStatusEvent {

        // When the strategy asks for it, the entity is converted before the controller sees it;
        // otherwise the caller's entity is passed as is.
        session = LoginController(
            context,
            if (loginStrategy.convertEntity)
                CustomEntityToDomain.convert(loginEntity)
            else loginEntity,
            loginStrategy
        )
        var loginResult: LoginStatusEvent? = null
        // runBlocking holds the calling thread until authenticate returns, so login is synchronous
        // for its caller.
        runBlocking {
            loginResult = session?.authenticate(loginStrategy)
        }
        return when (val result = loginResult) {
            is LoginStatusEvent.LoginSuccess -> {
                // Exposes the controller's proxy server to the caller through the strategy; the
                // cast throws ClassCastException if the controller holds a non-null server of
                // another type.
                loginStrategy.proxyServer = session?.proxyServer as VelvezaProxyServer?
                //將已登入成功的密碼記錄起來
                result.loginInfoEntity?.let {
                    // Passport logins skip the credential store, so only account-and-password
                    // logins are remembered, keyed by host id and account.
                    if (!it.usePassport) {
                        CredentialStore.init(context)
                        CredentialStore.savePassword(it.hostId, it.account, it.password)
                    }
                }
                //清除密碼，以免存到資料庫
                result.loginInfoEntity?.password = ""
                // Both entities must be non-null for the records to be saved; if either is
                // missing, saving is skipped without any error.
                if (loginStrategy.saveLoginInfo) {
                    result.loginInfoEntity?.let { info ->
                        result.nasInfoEntity?.let { nas ->
                            saveLoginInfo(
                                context,
                                info,
                                nas
                            )
                        }
                    }
                }
                val appName = loginStrategy.appName
                // With an app name set, two extra checks must both pass before success is
                // reported, and the first one that fails ends the login with a fixed code.
                if (appName != null) {
                    // A success without a login entity cannot be checked, so it is reported as
                    // failure 9001.
                    val info = result.loginInfoEntity
                        ?: return LoginStatusEvent.LoginFailed(9001, loginEntity)
                    var appResult: LoginStatusEvent? = null
                    runBlocking {
                        appResult = relogin(info, appName)
                    }
                    val appEvent = appResult
                    // relogin yields LoginEvent(3) only on success, so anything else becomes
                    // failure 9205; a server code returned by the access check is replaced by
                    // 9205.
                    if (appEvent !is LoginStatusEvent.LoginEvent || appEvent.loginEvent != 3) {
                        return LoginStatusEvent.LoginFailed(9205, loginEntity)
                    }
                    var verifyResult: LoginStatusEvent? = null
                    runBlocking {
                        verifyResult = verifyLogin(info)
                    }
                    val verifyEvent = verifyResult
                    // verifyLogin signals success with LoginEvent(2); any other result becomes
                    // 9203.
                    if (verifyEvent !is LoginStatusEvent.LoginEvent || verifyEvent.loginEvent != 2) {
                        return LoginStatusEvent.LoginFailed(9203, loginEntity)
                    }
                    if (loginStrategy.startLoginSteps) {
                        loginJob?.cancel()
                        // The step run uses its own IO scope, so it outlives this call and is
                        // stopped only through loginJob.
                        loginJob = CoroutineScope(Dispatchers.IO).launch {
                            runLoginSteps(context, info)
                        }
                    }
                    if (loginStrategy.notifyLogin) {
                        LoginNotifier.events.reset()
                        LoginNotifier.notifyLoginSuccess(context, result, loginStrategy)
                    }
                    // The returned success carries the checked entity, whose password was already
                    // cleared above.
                    return LoginStatusEvent.LoginSuccess(
                        info,
                        result.nasInfoEntity,
                        result.loginPriority
                    )
                }
                // Without an app name the same step run and notification follow directly, but a
                // missing login entity only skips the steps instead of failing.
                if (loginStrategy.startLoginSteps) {
                    result.loginInfoEntity?.let { info ->
                        loginJob?.cancel()
                        loginJob = CoroutineScope(Dispatchers.IO).launch {
                            runLoginSteps(context, info)
                        }
                    }
                }
                if (loginStrategy.notifyLogin) {
                    LoginNotifier.events.reset()
                    LoginNotifier.notifyLoginSuccess(context, result, loginStrategy)
                }
                LoginStatusEvent.LoginSuccess(
                    result.loginInfoEntity,
                    result.nasInfoEntity,
                    result.loginPriority
                )
            }

            is LoginStatusEvent.LoginFailed -> {
                // Failures from the controller pass through unchanged, keeping their own code and
                // entity.
                result
            }

            else -> {
                // Any other event, or a null result, becomes failure 9200 with the entity the
                // caller passed in.
                LoginStatusEvent.LoginFailed(
                    9200,
                    loginEntity
                )
            }
        }
    }

    /**
     * Writes the logged-in entity to the NAS tables and the older login table, inserting on first
     * login and updating afterwards. The account is lowercased with the default locale before the
     * lookup, so "Admin" and "admin" reach the same row. A thrown Exception is logged and
     * swallowed, so a failed save does not change the login result.
     */
    private fun saveLoginInfo(context: Context, loginEntity: NasLoginInfoEntity, nas: NasInfoEntity) {
        //儲存登入資訊
        try {
            // The modify time is the current epoch milliseconds as a decimal string.
            val modifyTime = System.currentTimeMillis().toString()
            loginEntity.account = loginEntity.account.lowercase(Locale.getDefault())
            loginEntity.modifyTime = modifyTime
            val loginInfoEntity = LoginDatabaseKt.getInstance(context)
                .nasInfoDao()
                .getLoginInfo(loginEntity.hostId, loginEntity.account)
            //如果登入資料重複就尋找以前記錄的密碼
            if (loginInfoEntity == null) {
                // These two inserts run on a background coroutine and may finish after this method
                // returns, while the older-table insert below runs on this thread. The entity
                // inserted here still has the password that login cleared.
                CoroutineScope(Dispatchers.IO).launch {
                    LoginDatabaseKt.getInstance(context).nasInfoDao().insert(loginEntity)
                    LoginDatabaseKt.getInstance(context).nasLoginInfoDao().insert(listOf(nas))
                }
                LoginDatabase.getDatabase(context).loginInfoDao()
                    .insert(listOf(loginEntity.migrateLoginInfoEntity()))
                PromiseHandler.onLoginSaved(
                    LoginManager.getInstance(),
                    context,
                    loginEntity
                )
                LoginInfoMerger.saveLoginInfo(LoginInfoMergerFactory.getInstance(), context, loginEntity)
            } else {
                //密碼使用之前記憶的
                loginEntity.password = loginInfoEntity.password
                // Restoring the stored password first keeps this update from overwriting it with
                // the empty one set by login.
                LoginDatabaseKt.getInstance(context).nasInfoDao().update(loginEntity)
                // Inserts the NAS row when none exists for this host id and account, and updates
                // it otherwise.
                if (LoginDatabaseKt.getInstance(context).nasLoginInfoDao()
                        .count(loginEntity.hostId, loginEntity.account) <= 0
                ) {
                    LoginDatabaseKt.getInstance(context).nasLoginInfoDao().insert(listOf(nas))
                } else {
                    LoginDatabaseKt.getInstance(context).nasLoginInfoDao().update(nas)
                }
                val dao = LoginDatabase.getDatabase(context).loginInfoDao()
                dao.update(loginEntity.migrateLoginInfoEntity())
                PromiseHandler.onLoginSaved(
                    LoginManager.getInstance(),
                    context,
                    loginEntity
                )
                LoginManager.getInstance()
                val applicationContext = context.applicationContext
                // The sync task runs on a plain thread and receives both the application context
                // and the original context.
                Thread(LoginSyncTask(applicationContext, loginEntity, context, 4)).start()
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Asks the server at the entity's ipUrl whether the app name is accessible. Success maps to
     * LoginEvent(3), and an API error maps to LoginFailed with the server's code. The !! throws if
     * the service factory returns null.
     */
    suspend fun relogin(
        loginEntity: NasLoginInfoEntity,
        appName: String
    ): LoginStatusEvent {
        val retrofit = ServiceFactory3.create<EzConnectApi>(loginEntity.ipUrl, EzConnectApi::class.java, null)
        val ezResult = TaskHolder(retrofit!!).checkAppAccessible(loginEntity, appName)
        return when (ezResult) {
            is ConnectionResultSuccess -> LoginStatusEvent.LoginEvent(3)
            is ApiResult -> LoginStatusEvent.LoginFailed(ezResult.code, loginEntity)
        }
    }

    /**
     * Follows the same pattern as relogin but checks session status, mapping success to
     * LoginEvent(2).
     */
    suspend fun verifyLogin(
        loginEntity: NasLoginInfoEntity,
    ): LoginStatusEvent {
        val retrofit = ServiceFactory3.create<EzConnectApi>(loginEntity.ipUrl, EzConnectApi::class.java, null)
        val ezResult = TaskHolder(retrofit!!).checkStatus(loginEntity)
        return when (ezResult) {
            is ConnectionResultSuccess -> LoginStatusEvent.LoginEvent(2)
            is ApiResult -> LoginStatusEvent.LoginFailed(ezResult.code, loginEntity)
        }
    }

    /**
     * Issues six follow-up requests in this fixed order over one shared service. Each request gets
     * its own repository and a callback tagged with a step number, in the order 5, 2, 4, 1, 0, 3.
     */
    suspend fun runLoginSteps(context: Context, entity: NasLoginInfoEntity) {
        val _serverListForId = ServiceFactory3.create<ServerApi>(entity.ipUrl, ServerApi::class.java, null)!!
        ServerRepository(_serverListForId).loadServerInfo(entity, LoginStepCallback(context, entity, 5))
        ServerRepository(_serverListForId).loadAvailablePlugins(entity, LoginStepCallback(context, entity, 2))
        ServerRepository(_serverListForId).checkAlarmNotice(entity, LoginStepCallback(context, entity, 4))

        ServerRepository(_serverListForId).checkSystemState(entity, LoginStepCallback(context, entity, 1))
        ServerRepository(_serverListForId).checkAdministrator(entity, LoginStepCallback(context, entity, 0))
        ServerRepository(_serverListForId).loadLoginInfo(entity, LoginStepCallback(context, entity, 3))
    }

    /**
     * Returns without any request when the URL or the session id is null or empty; otherwise it
     * sends a logout for that sid.
     */
    suspend fun closeSession(loginInfoEntity: NasLoginInfoEntity) {
        if (loginInfoEntity.ipUrl.isNullOrEmpty() || loginInfoEntity.ipUrl == "" || loginInfoEntity.sid.isNullOrEmpty() || loginInfoEntity.sid == "")
            return

        val apiService = ServiceFactory3.create<EzConnectApi>(
            loginInfoEntity.ipUrl,
            EzConnectApi::class.java,
            null
        )
        ClientTaskHolder(25, apiService!!).logout(
            loginInfoEntity.sid, ResultCallback(27)
        )
    }

    companion object {
        /**
         * The static form in which the login flow calls [relogin] (LoginFlowLambda step 3,
         * `TaskStateFlow.load(helper, info, appName)`): the app-access check of the logged-in NAS
         * for the app name, on that helper.
         */
        @JvmStatic
        suspend fun load(helper: LoginHelper, info: NasLoginInfoEntity, appName: String): LoginStatusEvent =
            helper.relogin(info, appName)
    }
}
