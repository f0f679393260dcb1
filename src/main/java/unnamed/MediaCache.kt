/*
 * MediaCache keeps NAS media files on disk under a per-host cache directory, naming each file by
 * an MD5 of media id, modify time, size and orientation. downloadOriginal fetches an original over
 * HTTP and passes the stream to MediaInfoHelper.saveStream, which writes it to the same directory
 * and name that getCachedOriginal later checks. loadThumbnail works only from an already cached
 * original. It returns JPEG and PNG originals as they are, reuses an existing thumbnail, or
 * extracts a new one through MediaInfoHelper. Saved files are recorded in a shared Room
 * DomainCacheDatabase, and once a domain's total size passes 5 GiB the shared ImageCacheTrimmer
 * trims that domain.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.velveza.aifoto.libraryasustorcachemanager.database.DomainCacheDatabase
import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.velveza.aifoto.plus.utilities.error.exception.BuildThumbnailException
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.exception.StorageNotEnoughException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.security.MessageDigest

object MediaCache {
    /**
     * Save original to cache
     */
    suspend fun saveOriginalToCache(context: Context, file: File, domain: String) {
        // The database file sits at cacheDir/imageCache/imageCache.db; loadThumbnail builds the
        // same path, so both methods share one database file.
        val dbFolder = File(context.cacheDir.path, "imageCache")
        val dbPath = File(dbFolder.path, "imageCache.db").absolutePath

        // An existing DomainCacheDatabase.instance is reused; otherwise a new Room database is
        // built and stored there for later calls.
        val database = DomainCacheDatabase.instance
            ?: Room.databaseBuilder(context, DomainCacheDatabase::class.java, dbPath).build()
                .also { DomainCacheDatabase.instance = it }
        val cache = database.domainCacheDao()

        val nowTime = System.currentTimeMillis()
        val entity = DomainCacheEntity().apply {
            fileName = file.name
            modifyTime = nowTime
            atime = nowTime
            filePath = file.path
            fileSize = file.length()
            // Md5 is stored empty; no hash is computed for the entry.
            Md5 = ""
            this.domain = domain
        }
        // Only a positive row id from insert leads to the size check, so a failed insert never
        // triggers trimming.
        val id = cache.insert(entity)
        if (id > 0) {
            val domainSize = cache.getDomainSize(domain)
            // The first products stay Int (5 * 1024 * 1024 = 5,242,880), and the final multiply by
            // a Long gives 5,368,709,120 bytes without Int overflow; trimDomain runs only when the
            // domain's summed size is above that.
            if (domainSize > 5 * 1024 * 1024 * 1024L) {
                // The trimmer is created lazily as a single shared instance, the same way as the
                // database.
                val trimmer = ImageCacheTrimmer.instance
                    ?: ImageCacheTrimmer().also { ImageCacheTrimmer.instance = it }
                trimmer.trimDomain(context, domain)
            }
        }
    }

    /**
     * MD5(Id + ModifyTime + Size + FileOrientation)
     */
    fun mediaCacheKey(file: NasMedia): String {
        // The fields are joined with no separators, so id 12, time 345, size 6 and orientation 1
        // give "1234561".
        val string = "${file.mediaId}" + "${file.mediaModifyTime}" + "${file.mediaSize.toLong()}" + "${file.mediaOrientation}"

        return try {
            // Each digest byte becomes two lowercase hex digits, giving 32 characters; if hashing
            // throws, the raw joined string becomes the key instead.
            val digest = MessageDigest.getInstance("MD5")
            val digestArray = digest.digest(string.toByteArray())
            digestArray.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            string
        }
    }

    /**
     * AppConfig.ipUrl2 is used as the prefix with no slash added, followed by the photogallery CGI
     * query with the media id and AppConfig.sid.
     */
    fun buildDownloadUrl(mediaFile: NasMedia): String {
        val session = AppConfig.session
        session.ensureInitialized()
        val baseUrl = AppConfig.ipUrl2
        val mediaId = mediaFile.mediaId
        session.ensureInitialized()
        return baseUrl +
                "apps/photogallery/download_photogallery.cgi?" +
                "act=download_single_file&" +
                "imageID=$mediaId" +
                "&sid=${AppConfig.sid}"
    }

    /**
     * Original key MD5(FileId + ModifyTime + Size + FileOrientation).extend
     */
    fun getCachedOriginal(context: Context, file: NasMedia): File? {
        return try {
            val currentOriginalCacheDir = getOriginalCacheDir(context)
            val cacheFileName = getOriginalFileName(file)

            val cachedFile = File(currentOriginalCacheDir, cacheFileName)
            // A file counts as cached only when its length equals mediaSize, so a partial download
            // of 900 out of 1000 bytes returns null.
            if (cachedFile.exists() && cachedFile.length() == file.mediaSize.toLong()) {
                cachedFile
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure in the lookup, including session setup, counts as a cache miss.
            e.printStackTrace()
            null
        }
    }
    fun getOriginalCacheDir(context: Context): String {
        AppConfig.session.ensureInitialized()
        // Removing hyphens from hostId scopes the cache per host, so "ab-cd" gives
        // cacheDir/abcd/Gallery/Original.
        val uniqueID = AppConfig.hostId.replace("-", "")
        return "${context.applicationContext.cacheDir.path}/$uniqueID/Gallery/Original"
    }
    fun getOriginalFileName(media: NasMedia) = "${mediaCacheKey(media)}.${media.extension}"

    /**
     * Thumbnail key MD5(FileId + ModifyTime + Size + FileOrientation).jpg
     */
    fun getCachedThumbnail(context: Context, media: NasMedia): File? {
        return try {
            val currentThumbnailDirPath = getThumbnailCacheDir(context)
            val cacheFileName = getThumbnailFileName(media)

            val cachedThumbnail = File(currentThumbnailDirPath, cacheFileName)
            // Unlike originals, thumbnails are not size-checked; it is enough that the file
            // exists.
            return if (cachedThumbnail.exists()) {
                cachedThumbnail
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    fun getThumbnailCacheDir(context: Context): String {
        AppConfig.session.ensureInitialized()
        val uniqueID = AppConfig.hostId.replace("-", "")
        return "${context.applicationContext.cacheDir.path}/${uniqueID}/Gallery/Thumbnail/2160"
    }
    private fun getThumbnailFileName(media: NasMedia) = "${mediaCacheKey(media)}.jpg"

    /**
     * load thumbnail
     */
    suspend fun loadThumbnail(
        application: Application,
        media: NasMedia,
        onResult: suspend (File) -> Unit,
        onError: suspend (e: Exception) -> Unit,
    ) {
        // Thumbnails come only from the cached original; nothing is downloaded here, and a missing
        // original is reported as FileNotFoundException.
        val cachedOriginal = getCachedOriginal(application, media)

        if (cachedOriginal == null) {
            onError(FileNotFoundException())
            return
        }

        val ext = media.extension.lowercase()
        // After lowercasing, "JPG" also matches, and the original is returned as its own thumbnail
        // without generating a file.
        when(ext) {
            "jpg", "jpeg", "jpe", "png" -> {
                onResult(cachedOriginal)
                return
            }
            else -> {
            }
        }

        if (getCachedThumbnail(application, media) != null) {
            val cachedThumbnail = getCachedThumbnail(application, media)
            if (cachedThumbnail != null) {
                onResult(cachedThumbnail)
                return
            }
        }

        //  thumbnail path
        val thumbnailCacheDir = getThumbnailCacheDir(application)
        val thumbnailFileName = getThumbnailFileName(media)

        // build thumbnail
        val thumbnail: File? = try {
            val cacheDir = File(thumbnailCacheDir)
            // Missing parent directories are created, and a stale file with the same name is
            // deleted before writing.
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val thumbnail = File(cacheDir, thumbnailFileName)
            if (thumbnail.exists()) thumbnail.delete()
            // Both streams are closed by use even if writing throws; any exception makes thumbnail
            // null, which leads to BuildThumbnailException.
            val ffmpegOutput =
                MediaInfoHelper.extractThumbnail(application, cachedOriginal.path)
            ffmpegOutput.use { output ->
                FileOutputStream(thumbnail).use { fos ->
                    output.writeTo(fos)
                    fos.flush()
                }
            }
            thumbnail
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (thumbnail != null) {
            // Recording runs on Dispatchers.IO under the domain AppConfig.thumbnailUrl, which is
            // separate from the domain a caller passes to saveOriginalToCache.
            withContext(Dispatchers.IO) {
                val domain = AppConfig.thumbnailUrl
                val imageCacheFolder = File(application.cacheDir.path, "imageCache")
                val dbPath = File(imageCacheFolder.path, "imageCache.db").absolutePath
                val database = DomainCacheDatabase.instance
                    ?: Room.databaseBuilder(application, DomainCacheDatabase::class.java, dbPath).build()
                        .also { DomainCacheDatabase.instance = it }
                val cache = database.domainCacheDao()
                val nowTime = System.currentTimeMillis()
                val entity = DomainCacheEntity().apply {
                    fileName = thumbnail.name
                    modifyTime = nowTime
                    atime = nowTime
                    filePath = thumbnail.path
                    fileSize = thumbnail.length()
                    Md5 = ""
                    this.domain = domain
                }
                val id = cache.insert(entity)
                if (id > 0) {
                    val domainSize = cache.getDomainSize(domain)
                    if (domainSize > 5 * 1024 * 1024 * 1024L) {
                        val trimmer = ImageCacheTrimmer.instance
                            ?: ImageCacheTrimmer().also { ImageCacheTrimmer.instance = it }
                        trimmer.trimDomain(application, domain)
                    }
                }
            }
            // onResult is called only after the database record and any trimming have finished.
            onResult(thumbnail)
            return
        } else {
            onError(BuildThumbnailException())
            return
        }
    }

    /**
     * Download original to cache
     *
     * @param onProgress progress
     */
    suspend fun downloadOriginal(
        application: Application,
        media: NasMedia,
        onProgress: suspend (progress: Int) -> Unit,
        onError: suspend (e: Exception) -> Unit,
        onSaveCallBack: suspend (cacheFile: File) -> Unit,
    ) {
        try {
            val cacheDir = application.applicationContext.cacheDir.path
            // The call fails early when the cache directory lacks room for mediaSize bytes; the
            // exception is caught below and passed to onError like any other failure.
            if (!StorageChecker.hasRoom(application, media.mediaSize.toLong(), cacheDir)) {
                throw StorageNotEnoughException(0)
            }

            val downloadApi = buildDownloadUrl(media)
            val outbound = SourceWrapper(16)
            outbound.url(downloadApi)
            // Each entry of AuthContext's headerMap, as produced by HeaderProvider, is copied onto
            // the outgoing request.
            val headers = HeaderProvider(AuthContext().headerMap).headers
            for ((key, value) in headers) {
                outbound.addHeader(key, value)
            }
            val request = OutboundRequest(outbound)
            val client = ServiceFactory2.client()
            // The request is executed inside this suspend function, and its response is checked
            // before any file is written.
            val response = RemoteCall(client, request, false).execute()

            // A failed HTTP status and a missing body are both reported as
            // VelvezaConnectionException code 9000.
            if (!response.successful) {
                throw VelvezaConnectionException(9000, "load failed!")
            }

            val inbound = response.body
            if (inbound == null) {
                throw VelvezaConnectionException(9000, "load failed!")
            }

            // The body stream is passed on together with the body's declared content length.
            val percentInterceptor = LengthedStream(
                inbound.byteStream(),
                inbound.contentLength()
            )

            // The file name comes from getOriginalFileName, so a completed file is later found by
            // getCachedOriginal; progress goes through ProgressListener and completion through
            // CacheWriter with onSaveCallBack.
            MediaInfoHelper.saveStream(
                getOriginalCacheDir(application),
                getOriginalFileName(media),
                percentInterceptor,
                ProgressListener(onProgress, application),
                onError,
                CacheWriter(media, onSaveCallBack),
                true
            )
        } catch (e: Exception) {
            // Every exception from the block, including the connection errors thrown above, goes
            // to onError instead of propagating to the caller.
            onError(e)
        }
    }
}
