/*
 * Saves the given file into the media cache under one of two domain keys: mode 0 uses the default
 * domain, and any other mode uses the original domain.
 */
package unnamed

import android.content.Context
import java.io.File

class DomainCacheWriter(
    private val mode: Int,
    private val context: Context,
    private val cacheFile: File
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                MediaCache.saveOriginalToCache(context, cacheFile, "CACHE_DOMAIN_DEFAULT")
            }
            else -> {
                MediaCache.saveOriginalToCache(context, cacheFile, "CACHE_DOMAIN_ORIGINAL")
            }
        }
    }
}
