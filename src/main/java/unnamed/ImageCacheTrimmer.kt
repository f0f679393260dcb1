/*
 * Deletes cached image files for one cache domain until at least a tenth of that domain's byte
 * quota is freed, and removes the database row of each file it deletes. trimDomain picks the quota
 * from the domain string and hands it to trimToQuota. The initialized flag marks a trim in
 * progress. The Room database at cacheDir/imageCache/imageCache.db is built on first use and then
 * reused through DomainCacheDatabase.instance.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.velveza.aifoto.libraryasustorcachemanager.database.DomainCacheDatabase
import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity
import java.io.File

class ImageCacheTrimmer {
    @JvmField
    var initialized: Boolean = false

    companion object {
        @JvmField
        var instance: ImageCacheTrimmer? = null

        @JvmStatic
        suspend fun trimDomain(trimmer: ImageCacheTrimmer, context: Context, domain: String): Unit {
            // Unknown domains get the same 1 GB as the default one. For "CACHE_DOMAIN_ORIGINAL"
            // the loop stops after 536870912 bytes (5 GiB / 10) have been freed.
            val maxSize = if (domain == "CACHE_DOMAIN_DEFAULT") {
                1024L * 1024L * 1024L // 1 GB
            } else if (domain == "CACHE_DOMAIN_ORIGINAL") {
                1024L * 1024L * 1024L * 5L // 5 GB
            } else {
                1024L * 1024L * 1024L // 1 GB
            }
            return trimmer.trimToQuota(context, domain, maxSize)
        }
    }

    suspend fun trimToQuota(context: Context, domain: String, quotaBytes: Long): Unit {
        // While a trim is running, any further call returns at once without deleting anything.
        if (initialized) {
            return Unit
        }

        initialized = true
        val cacheDir = File(context.cacheDir.path, "imageCache")
        val dbFile = File(cacheDir.path, "imageCache.db")

        val database = DomainCacheDatabase.instance
            ?: Room.databaseBuilder(context, DomainCacheDatabase::class.java, dbFile.absolutePath).build()
                .also { DomainCacheDatabase.instance = it }
        val dao = database.domainCacheDao()
        // The loop deletes entries in the order this list returns them.
        val entries = DbExecutor.perform(dao.database, true, false, DomainDaoBlock(domain, 3)) as List<DomainCacheEntity>
        // Bytes freed so far, summed from each entry's stored fileSize rather than measured on
        // disk.
        val currentTotalFileSize = LongHolder()

        // The target is checked before each deletion, so the last file deleted can push the total
        // past it.
        for (entry in entries) {
            // stop once a tenth of the quota has been freed
            if (currentTotalFileSize.value >= quotaBytes / 10) {
                break
            }

            // Entries with no path or a missing file are skipped: their rows stay and their sizes
            // are not counted.
            val path = entry.filePath ?: continue
            val f = File(path)
            if (!f.exists()) {
                continue
            }

            val isDeleted = f.delete()
            // If deletion fails, the row is kept and nothing is added to the total.
            if (!isDeleted) {
                continue
            }

            currentTotalFileSize.value += entry.fileSize

            val databaseFile = File(File(context.cacheDir.path, "imageCache").path, "imageCache.db")
            val db = DomainCacheDatabase.instance
                ?: Room.databaseBuilder(context, DomainCacheDatabase::class.java, databaseFile.absolutePath).build()
                    .also { DomainCacheDatabase.instance = it }
            val entryDao = db.domainCacheDao()
            // Deletes the row only after its file is gone.
            DbExecutor.perform(entryDao.database, false, true, EntityDaoBlock(entryDao, entry, 1))
        }

        // Clearing the flag lets the next call trim again.
        initialized = false
        return Unit
    }
}
