package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The photo gallery calls the cover fetchers make (apps/photogallery/photoGallery.cgi). */
interface AlbumService {
    /** act=getCover: the cover list of one album (items.cover[], items.numbers). */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun queryAlbum(
        @Query("act") act: String,
        @Query("sid") sid: String?,
        @Query("albumId") albumId: String?,
    ): Response<ResponseBody>

    /** act=pathFromID: the path of the item with the given id (PathResolver; the reply's "path"). */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun queryById(
        @Query("act") act: String,
        @Query("sid") sid: String?,
        @Query("adid") adid: String?,
    ): Response<ResponseBody>
}
