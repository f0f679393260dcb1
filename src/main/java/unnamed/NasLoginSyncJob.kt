/*
 * Syncs the stored NAS login session. It checks the cached login fields, looks up the matching
 * saved login row, then streams host sync results into a handler. A missing row resets the session
 * with code 1 on the main thread, and any exception during the sync resets it with code 4.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class NasLoginSyncJob(
    private val context: Context,
    private val scope: SessionHolder,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val sid: String = AppConfig.loginInfo?.sid ?: ""
        val hostId: String = AppConfig.loginInfo?.hostId ?: ""
        val account: String = AppConfig.loginInfo?.account ?: ""
        // If the sid, host id or account is blank, or no strategy is set, the run ends silently;
        // missing login info gives empty strings, so it also returns here.
        if (sid.isEmpty() || hostId.isEmpty() || account.isEmpty() || AppConfig.strategy == null) {
            return
        }
        // Lazily create and cache the login database singleton
        val database: LoginDatabaseKt = LoginDatabaseKt.instance
            ?: Room.databaseBuilder(context.applicationContext, LoginDatabaseKt::class.java, "velvezaNasLoginInfo.db")
                .allowMainThreadQueries()
                .addMigrations(LoginDatabaseKt.firstMigration, LoginDatabaseKt.secondMigration, LoginDatabaseKt.thirdMigration)
                .build()
                .also { LoginDatabaseKt.instance = it }
        val dao: SessionRepository = database.nasInfoDao()
        val nasInfoEntity: NasLoginInfoEntity? = dao.getByHostIdAndAccount(hostId, account)
        if (nasInfoEntity == null) {
            withContext(Dispatchers.Main) {
                ResetSessionTask(scope, 1).run()
            }
            return
        }

        val strategy = AppConfig.strategy ?: return
        // Caps the strategy limit at 4: a maxLimit of 10 gives 4, and a maxLimit of 2 gives 2.
        strategy.limit = if (4 <= strategy.maxLimit) {
            4
        } else {
            strategy.maxLimit
        }
        try {
            val client = NasLoginClient()
            // collectLatest cancels the handler for an earlier emission when a newer one arrives,
            // so only the latest result is sure to be fully handled.
            flow<Any?> {
                HostSyncTask(client, context, strategy, nasInfoEntity).run(this)
            }.collectLatest { result ->
                LoginSyncHandler(coroutineScope, sid, scope).run(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ResetSessionTask(scope, 4).run()
            }
        }
    }
}
