/*
 * Aliases Glide's disk-cache Key and Writer and declares FileCache on them; get returns a nullable
 * File, which covers a key that has no entry.
 */
package unnamed

import java.io.File

/** A key of Glide's disk cache. */
typealias CacheKey = com.bumptech.glide.load.Key

/** Writes one entry into Glide's disk cache. */
typealias CacheWriter = com.bumptech.glide.load.engine.cache.DiskCache.Writer

/** A file cache keyed like Glide's disk cache: the file of a key, storing through a writer, emptying. */
interface FileCache {
    fun get(key: CacheKey): File?

    fun put(key: CacheKey, writer: CacheWriter)

    fun clear()
}
