/*
 * Reaches into a Glide DiskLruCache and its private Entry by reflection. Each property looks up
 * and reads a declared field by name on every access, and completeEdit looks up and calls the
 * cache's own method the same way. Nothing is cached between calls, so each access repeats the
 * lookup. ExchangeCall is a separate callback interface declared alongside.
 */
package unnamed

import com.bumptech.glide.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException

/*
 * StateController's Glide DiskLruCache editor (its cache/entry constructor, abort and newFile)
 * works on the cache's own state, which Glide keeps private: it is read here. StateController.kt
 * imports DiskCacheEntry under the name Entry.
 */

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** One cache entry of a Glide DiskLruCache (its private Entry): the state an editor works on. */
class DiskCacheEntry(@JvmField val entry: Any) {
    /** True once the entry was published (a completed edit). */
    val readable: Boolean
        get() = entry.privateField(entry.javaClass, "readable") as Boolean

    /** The editor the entry is being edited by, or null. */
    val currentEditor: Any?
        get() = entry.privateField(entry.javaClass, "currentEditor")

    /** The files an edit writes, one per value, before they are committed. */
    @Suppress("UNCHECKED_CAST")
    val dirtyFiles: Array<File>
        get() = entry.privateField(entry.javaClass, "dirtyFiles") as Array<File>
}

/** The number of values per cache entry. */
val DiskLruCache.valueCount: Int
    get() = privateField(DiskLruCache::class.java, "valueCount") as Int

/** The directory the cache keeps its files in. */
val DiskLruCache.directory: File
    get() = privateField(DiskLruCache::class.java, "directory") as File

/** The cache's own edit completion (DiskLruCache.completeEdit, private in Glide). */
object DiskCacheAccess {
    @JvmStatic
    @Throws(IOException::class)
    fun completeEdit(cache: DiskLruCache, editor: Any, success: Boolean) {
        // The method is matched by name only, so the first declared method called completeEdit is
        // the one used.
        val method = DiskLruCache::class.java.declaredMethods.first { it.name == "completeEdit" }
        // Required because the method is private; without it, invoke throws
        // IllegalAccessException.
        method.isAccessible = true
        try {
            method.invoke(cache, editor, success)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Reflection wraps whatever completeEdit throws in InvocationTargetException.
            // Unwrapping rethrows the original exception, such as the IOException that the Throws
            // annotation declares to Java callers.
            throw e.cause ?: e
        }
    }
}

/**
 * The call of an HTTP exchange that StateController (as the exchange) reports to: messageDone
 * closes the exchange's request and/or response side and gives the failure to report, if any.
 * StateController.kt and StateControllerParts.kt import it under the name Call.
 */
interface ExchangeCall {
    fun messageDone(exchange: StateController, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException?
}
