/*
 * Retrofit service for the photo gallery's CGI endpoints: each method's annotations set the path,
 * and Retrofit builds the call. The download methods are @Streaming, so the body is read from the
 * connection as it arrives rather than buffered whole, and the caller must close it. Retrofit
 * leaves a @Query parameter out of the URL when its value is null, so a null sid or ticket sends
 * no such parameter.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * NAS photo gallery calls made through one service: the download of a single file (download tasks),
 * the smart "duplicate" sub-album lists, the album details, and the upload/scan sources. Every call
 * passes an act verb and the session id as query parameters, like PhotoGalleryApi.
 */
interface DuplicateApi {
    /** act=download_single_file: the original file as a stream (the download task writes it out). */
    @GET("apps/photogallery/download_photogallery.cgi")
    @Streaming
    suspend fun request(
        @Query("act") action: String,
        @Query("sid") sid: String?,
        @Query("imageID") path: String?,
        @Query("transfer_jpg") transferJpg: String?,
        @Query("ticket") ticket: String?,
    ): Response<ResponseBody>

    /** The same download as [request], under the name the MediaStore download strategy calls. */
    @GET("apps/photogallery/download_photogallery.cgi")
    @Streaming
    suspend fun requestDownload(
        @Query("act") action: String,
        @Query("sid") sid: String?,
        @Query("imageID") path: String?,
        @Query("transfer_jpg") transferJpg: String?,
        @Query("ticket") ticket: String?,
    ): Response<ResponseBody>

    /** act=listSubalbum of a smart album type ("duplicate": the sets of equal files, each as a sub-album). */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun listSubalbum(
        @Query("act") action: String,
        @Query("sid") sid: String?,
        @Query("albumType") albumType: String?,
        @Query("albumOrder") albumOrder: String?,
        @Query("order") order: String?,
    ): Response<ResponseBody>

    /**
     * Sends the photo list as the URL-encoded form field photos, while act and sid stay in the
     * query string.
     */
    @POST("apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    suspend fun requestMulti(@Query("act") action: String, @Query("sid") sid: String?, @Field("photos") photos: String): Response<ResponseBody>

    /**
     * act is fixed in the path's query string, so only sid and albumId vary from call to call.
     */
    @GET("apps/photogallery/photoGallery.cgi?act=getAlbumInfo")
    suspend fun getAlbumInfo(@Query("sid") sid: String?, @Query("albumId") albumId: String?): Response<ResponseBody>

    /**
     * Only act and sid are sent, so the act value alone selects what is listed.
     */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun listEntries(@Query("act") action: String, @Query("sid") sid: String?): Response<ResponseBody>

    /**
     * topic is a Boolean and is sent as the text true or false.
     */
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun setSource(@Query("act") action: String, @Query("sid") sid: String?, @Query("topic") topic: Boolean, @Query("path") path: String): Response<ResponseBody>

    /** act=addMediaSource / delMediaSource: the media source folders named in path (a JSON array of names). */
    @POST("apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    suspend fun updateSources(@Query("act") action: String, @Query("sid") sid: String?, @Field("path") paths: String): Response<ResponseBody>
}
