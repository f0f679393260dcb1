/*
 * Single-method callback with the same count and nullable list parameters, under a separate method
 * name.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * The delayed form of [callBackTxDataMigrateLoginInfo]: the same count and list.
 */
interface callBackTxDataMigrateLoginInfoWithDelay {
    fun txDataMigrateLoginInfoWithDelay(migrateCount: Int, allMigrateLoginInfo: java.util.ArrayList<NasLoginInfoEntity>?)
}
