/*
 * Retrofit declaration of one streaming GET that returns the thumbnail bytes unparsed. @Streaming
 * keeps the body open instead of buffering it, so the caller must read and close it.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * A media's thumbnail from the NAS (ThumbnailHelper.loadThumbnail): act thumbnail_from_inode, or
 * thumbnail_immediate for media whose "thumbnail" is "0", with the preferred length of the short
 * side in pixels.
 */
interface ThumbnailService {
    @GET("apps/photogallery/download_photogallery.cgi")
    @Streaming
    suspend fun fetchThumbnail(
        @Query("act") act: String,
        @Query("sid") sid: String?,
        @Query("imageID") imageId: String?,
        @Query("preferred_short_side_length") shortSideLength: Int,
    ): Response<ResponseBody>
}
