/*
 * Single callback that reports a count of migrated logins and an optional list of the saved login
 * entities.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * Told how many of the given saved logins LoginInfoMigrationViewModel migrated, with the migrated
 * list when all of them were (null otherwise).
 */
interface callBackTxDataMigrateLoginInfo {
    fun txDataMigrateLoginInfo(migrateCount: Int, allMigrateLoginInfo: java.util.ArrayList<NasLoginInfoEntity>?)
}
