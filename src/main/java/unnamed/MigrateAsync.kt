/*
 * Builds the provider URI from context's package name and inserts each login one at a time through
 * appContext's content resolver. It collects only the logins whose insert returned a row URI, then
 * calls back once.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The thread body of LoginInfoMigrationViewModel's migration: each saved login (already removed
 * from the app's own login database) is written as a row of the shared login provider's
 * nas_login_info table (content://<package>.login.provider/nas_login_info, the columns of
 * ShowFlagUtils.toContentValues). The callback gets how many rows went in and the logins that did,
 * in list order, on this thread.
 */
class MigrateAsync(
    private val appContext: Context,
    private val list: List<NasLoginInfoEntity>,
    private val context: Context,
    private val callback: callBackTxDataMigrateLoginInfo
) : Runnable {
    override fun run() {
        val uri = Uri.parse("content://" + context.packageName + ".login.provider/nas_login_info")
        val migrated = java.util.ArrayList<NasLoginInfoEntity>()
        for (entity in list) {
            // A thrown exception counts like a null result: that login is skipped and the loop
            // moves on.
            val inserted = try {
                appContext.contentResolver.insert(uri, ShowFlagUtils.toContentValues(entity))
            } catch (e: Exception) {
                null
            }
            if (inserted != null) {
                migrated.add(entity)
            }
        }
        // The count always equals migrated.size: three logins with one failed insert give 2 and
        // the other two.
        callback.txDataMigrateLoginInfo(migrated.size, migrated)
    }
}
