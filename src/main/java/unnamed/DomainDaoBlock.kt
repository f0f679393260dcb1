/*
 * Binds domain and kind so the query can be passed around as a one-argument function; each call
 * builds a fresh FileAccessAction and returns its result unchanged.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A query of table_domain_cache run by DbExecutor on the image-cache database (ImageCacheTrimmer):
 * the same query as the DAO block group FileAccessAction, whose kind 3 reads the cached entries of
 * [domain] (most recently loaded first, at most 1000).
 */
class DomainDaoBlock(private val domain: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = FileAccessAction(domain, kind).invoke(connection)
}
