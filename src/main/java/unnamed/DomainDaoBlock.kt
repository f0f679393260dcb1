package unnamed

import androidx.sqlite.SQLiteConnection
import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity

/**
 * A query of table_domain_cache run by DbExecutor on the image-cache database (ImageCacheTrimmer):
 * kind 3 reads every cached entry of [domain], least recently loaded first, so a trim frees the
 * oldest files first.
 */
class DomainDaoBlock(private val domain: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare(
            "SELECT uid, cacheKey, filePath, createTime, loadTime, fileSize, cacheStatus, domain " +
                "FROM table_domain_cache WHERE domain = ? ORDER BY loadTime ASC"
        )
        try {
            statement.bindText(1, domain)
            val entries = ArrayList<DomainCacheEntity>()
            while (statement.step()) {
                val entry = DomainCacheEntity()
                entry.uid = statement.getLong(0)
                entry.cacheKey = if (statement.isNull(1)) null else statement.getText(1)
                entry.filePath = if (statement.isNull(2)) null else statement.getText(2)
                entry.createTime = statement.getLong(3)
                entry.loadTime = statement.getLong(4)
                entry.fileSize = statement.getLong(5)
                entry.cacheStatus = if (statement.isNull(6)) null else statement.getText(6)
                entry.domain = if (statement.isNull(7)) null else statement.getText(7)
                entries.add(entry)
            }
            return entries
        } finally {
            statement.close()
        }
    }
}
