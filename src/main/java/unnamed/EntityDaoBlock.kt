/*
 * Invoked with an open SQLite connection, it prepares one parameterised DELETE, binds the entry's
 * uid as the only argument, steps it once and closes the statement.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity

/**
 * A write of table_domain_cache run by DbExecutor (ImageCacheTrimmer): kind 1 deletes the row of
 * [entry] (by its uid) once its file is gone. [dao] is the DAO whose database it runs on.
 */
class EntityDaoBlock(
    private val dao: CacheDao,
    private val entry: DomainCacheEntity,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("DELETE FROM table_domain_cache WHERE uid = ?")
        // The finally block closes the prepared statement even when binding or stepping throws, so
        // a failed delete does not leave it open on the connection.
        try {
            statement.bindLong(1, entry.uid)
            statement.step()
        } finally {
            statement.close()
        }
        // The result is Unit rather than a row count, so the caller learns nothing about how many
        // rows went.
        return kotlin.Unit
    }
}
