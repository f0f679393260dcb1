/*
 * Logs in once with the connection config read from the event source's server state, and may log
 * in a second time. The retry happens only when that first attempt fails with code 5001 and the
 * entity carries both a non-empty passport and a non-empty password. Before the retry it blanks
 * the passport on the entity itself and deletes the stored record for that host and account.
 * Whichever event comes last is handed to LoginStateDispatcher on the main dispatcher.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginFailureRetry(
    v: LoginEventSource,
    nasLoginInfoEntity: NasLoginInfoEntity,
) {
    val helper = LoginHelper()
    val app = v.getApp()
    // The server state must hold a ConnectionConfig; any other value makes this cast throw before
    // any login is tried.
    val config = v.serverState.getValue() as ConnectionConfig
    var loginStatusEvent = helper.login(app, nasLoginInfoEntity, config)
    // On error 5001 with both passport and password set, clear the passport,
    // remove the stored login and log in again.
    if (loginStatusEvent is LoginStatusEvent.LoginFailed
        && loginStatusEvent.getErrorCode() == 5001
    ) {
        val incomingPassport = nasLoginInfoEntity.passport
        if (incomingPassport != null && !incomingPassport.isEmpty()) {
            val incomingPassword = nasLoginInfoEntity.password
            if (incomingPassword != null && !incomingPassword.isEmpty()) {
                // The passport ends up as the empty string, not null, and this change stays on the
                // caller's entity.
                nasLoginInfoEntity.passport = null
                nasLoginInfoEntity.passport = ""
                val application = v.getApp().applicationContext
                if (application != null) {
                    val nasDBService = LoginDatabase.getDatabase(application).loginInfoDao()
                    DbExecutor.perform(nasDBService.database, false, true, NasDatabaseTask(
                        nasLoginInfoEntity.getHostId(), nasLoginInfoEntity.getAccount(), 4))
                    // If no shared LoginDatabaseKt exists yet, one is built here and stored, with
                    // main-thread queries allowed and migrations 1→2, 2→3 and 3→4.
                    var info = LoginDatabaseKt.instance
                    if (info == null) {
                        val builder = ReflectionHelper.databaseBuilder(application, "getApplicationContext(...)",
                            LoginDatabaseKt::class.java, "velvezaNasLoginInfo.db")
                        builder.allowMainThreadQueries()
                        builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3,
                            LoginDatabaseKt.MIGRATION_3_4)
                        val db = builder.build() as LoginDatabaseKt
                        LoginDatabaseKt.instance = db
                        info = db
                    }
                    info.nasInfoDao().delete(nasLoginInfoEntity.hostId, nasLoginInfoEntity.account)
                }
                // The config is read again, so a server state that changed since the first attempt
                // is used for the retry.
                val retryHelper = LoginHelper()
                val retryApp = v.getApp()
                val retryConfig = v.serverState.getValue() as ConnectionConfig
                loginStatusEvent = retryHelper.login(retryApp, nasLoginInfoEntity, retryConfig)
            }
        }
    }
    // Runs the dispatcher on the main thread with either the first event or the retry's event.
    withContext(Dispatchers.Main, LoginStateDispatcher(v, loginStatusEvent))
}
