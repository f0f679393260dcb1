/*
 * Moves saved NAS login records to a migrated form on a background thread and reports the outcome
 * through the caller's callback. Both methods follow the same steps. An empty list is reported at
 * once. Otherwise each entry is deleted from the login database by account and host id, the login
 * cache is cleared, and MigrateAsync is started on a new thread with a wrapper callback. The
 * methods differ only in which callback interface receives the result.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginInfoMigrationViewModel(application: Application) : AndroidViewModel(application) {
    suspend fun migrateLoginInfos(list: ArrayList<NasLoginInfoEntity>, tx: callBackTxDataMigrateLoginInfo) {
        // The empty check fires the callback with 0 here and returns, so the migration thread is
        // not started.
        if (list.isEmpty()) { withContext(Dispatchers.Main) { tx.txDataMigrateLoginInfo(0, null) }; return }
        val oldList = ArrayList<Any?>()
        // These removals run on the caller's dispatcher, because only the empty case switches
        // context, and all of them finish before the migration thread starts.
        for (loginInfoEntity in list) {
            LoginDatabaseKt.getInstance(getApplication()).nasLoginInfoDao().remove(
                loginInfoEntity.account,
                loginInfoEntity.hostId
            )
            oldList.add(loginInfoEntity.migrateLoginInfoEntity())
        }
        LoginInfoCache.clear()
        val context = getApplication<Application>()
        // Passes the migrated list on only when every input entry was migrated: with 3 entries, a
        // count of 3 forwards the list and a count of 2 forwards null.
        val callback = object : callBackTxDataMigrateLoginInfo {
            override fun txDataMigrateLoginInfo(migrateCount: Int, allMigrateLoginInfo: java.util.ArrayList<NasLoginInfoEntity>?) {
                if (migrateCount == list.size) {
                    tx.txDataMigrateLoginInfo(migrateCount, allMigrateLoginInfo)
                } else {
                    tx.txDataMigrateLoginInfo(migrateCount, null)
                }
            }
        }
        // The method returns right after starting the thread, so the result arrives only through
        // the callback.
        Thread(MigrateAsync(context.applicationContext, list, context, callback)).start()
    }

    suspend fun migrateLoginInfosWithDelay(list: ArrayList<NasLoginInfoEntity>, tx: callBackTxDataMigrateLoginInfoWithDelay) {
        // As in migrateLoginInfos, the empty case notifies with 0 and skips the rest of
        // the method.
        if (list.isEmpty()) { withContext(Dispatchers.Main) { tx.txDataMigrateLoginInfoWithDelay(0, null) }; return }
        val oldList = ArrayList<Any?>()
        for (loginInfoEntity in list) {
            LoginDatabaseKt.getInstance(getApplication()).nasLoginInfoDao().remove(
                loginInfoEntity.account,
                loginInfoEntity.hostId
            )
            oldList.add(loginInfoEntity.migrateLoginInfoEntity())
        }
        LoginInfoCache.clear()
        val context = getApplication<Application>()
        // Same all-or-nothing rule as in migrateLoginInfos, forwarded to the delay callback
        // instead.
        val callback = object : callBackTxDataMigrateLoginInfo {
            override fun txDataMigrateLoginInfo(migrateCount: Int, allMigrateLoginInfo: java.util.ArrayList<NasLoginInfoEntity>?) {
                if (migrateCount == list.size) {
                    tx.txDataMigrateLoginInfoWithDelay(migrateCount, allMigrateLoginInfo)
                } else {
                    tx.txDataMigrateLoginInfoWithDelay(migrateCount, null)
                }
            }
        }
        Thread(MigrateAsync(context.applicationContext, list, context, callback)).start()
    }
}
