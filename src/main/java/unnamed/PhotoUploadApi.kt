/*
 * Declares the Retrofit calls that post one file as a multipart body to the same CGI endpoint,
 * with the act query value choosing the action and every other detail sent as query parameters.
 * Both return the raw Response, so a non-2xx status comes back as a value to check rather than as
 * an exception.
 */
package unnamed

import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.Response

/**
 * Uploads of phone files to the photo gallery of the NAS (pgupload.cgi, multipart, one part per
 * file): autoUploadFile for the automatic backup (the NAS picks the folder), uploadFile into a
 * chosen folder, never overwriting.
 */
interface PhotoUploadApi {
    /**
     * Parameters left null are dropped from the query by Retrofit, and backup is sent as the text
     * true or false.
     */
    @Multipart
    @POST("apps/photogallery/pgupload.cgi")
    suspend fun requestAutoUploadFile(
        @Header("Connection") connection: String = "close",
        @Query("act") act: String = "autoUploadFile",
        @Query("sid") sid: String?,
        @Query("fileName") fileName: String?,
        @Query("mtime") timestamp: String?,
        @Query("size") fileSize: String?,
        @Query("device") androidId: String?,
        @Query("file_uuid") uniqueKey: String?,
        @Query("device_name") deviceName: String?,
        @Query("backup") inBackground: Boolean = false,
        @Part fileBody: MultipartBody.Part,
    ): Response<UploadResult>

    /**
     * Connection defaults to close, so each upload asks the server to drop the connection after
     * replying. overwrite is sent as the string false unless a caller passes another value.
     */
    @Multipart
    @POST("apps/photogallery/pgupload.cgi")
    suspend fun requestUploadFile(
        @Header("Connection") connection: String = "close",
        @Query("act") act: String = "uploadFile",
        @Query("sid") sid: String?,
        @Query("folderId") destinationPath: String?,
        @Query("overwrite") overwrite: String = "false",
        @Query("fileName") fileName: String?,
        @Query("mtime") timestamp: String?,
        @Query("size") fileSize: String?,
        @Query("device") androidId: String?,
        @Query("file_uuid") uniqueKey: String?,
        @Query("device_name") deviceName: String?,
        @Part fileBody: MultipartBody.Part,
    ): Response<UploadResult>
}
