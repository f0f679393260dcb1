/*
 * Retrofit interface of GET requests to one photo gallery CGI path, where each method differs only
 * in its act value and its extra query parameters. getMediaDetail returns a Call that the caller
 * must enqueue or execute. The others are suspend functions returning Response of ResponseBody, so
 * an HTTP error status comes back as a Response rather than an exception. The body is read and
 * parsed by the caller.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * NAS photo gallery calls of the face groups (MediaRepository) and the media info request
 * (MediaInfoFormatter.requestMediaInfo). Every call passes an act verb and the session id as query
 * parameters, like PhotoGalleryApi; the face calls are suspending and return the raw response for
 * MainDispatcher.handleResponse.
 */
interface MediaApi {
    /**
     * The path is sent as a query value, so Retrofit URL-encodes it before sending.
     */
    @GET("apps/photogallery/photoGallery.cgi")
    fun getMediaDetail(@Query("act") action: String, @Query("sid") sid: String?, @Query("path") path: String): Call<ResponseBody>

    /**
     * When sid is null, Retrofit leaves that query parameter out, so the request goes without a
     * session.
     */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun clearName(@Query("act") action: String, @Query("sid") sid: String?, @Query("faceId") clearFacesId: Int): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun getCover(@Query("act") action: String, @Query("sid") sid: String?, @Query("faceId") faceId: Int): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun listAllGroup(@Query("act") action: String, @Query("sid") sid: String?): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun listGroup(@Query("act") action: String, @Query("sid") sid: String?): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun getTimespan(@Query("act") action: String, @Query("sid") sid: String?, @Query("groupId") groupId: Int, @Query("timeMode") timeMode: Int): Response<ResponseBody>

    /**
     * All seven values go on every call, and only sid may be left out as null.
     */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun listMedia(
        @Query("act") action: String,
        @Query("sid") sid: String?,
        @Query("groupId") groupId: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("pageSize") pageSize: Int,
        @Query("offset") offset: Int,
    ): Response<ResponseBody>

    /**
     * The groups are sent as one string, so the caller must join the group ids into it before
     * calling.
     */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun mergeGroup(@Query("act") action: String, @Query("sid") sid: String?, @Query("groups") groups: String): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun nameGroup(@Query("act") action: String, @Query("sid") sid: String?, @Query("groupId") groupId: Int, @Query("groupName") groupName: String): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun setCover(@Query("act") action: String, @Query("sid") sid: String?, @Query("groupId") groupId: Int, @Query("path") path: String, @Query("faceId") faceId: Int): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun displayStatus(@Query("act") action: String, @Query("sid") sid: String?, @Query("groupType") groupType: String, @Query("status") status: String): Response<ResponseBody>
}
