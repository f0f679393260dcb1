/*
 * Tells the in-memory holders of saved logins, through LoginCacheNotifier, to drop their copies
 * after database changes.
 */
package unnamed

/**
 * The saved logins that screens keep in memory. After stored logins are removed or migrated,
 * [clear] makes every in-memory holder drop what it holds (LoginCacheNotifier's listeners reload
 * from the database), so none serves an entry that was just deleted.
 */
object LoginInfoCache {
    @JvmStatic
    fun clear() {
        LoginCacheNotifier.notifyChanged()
    }
}
