/*
 * Describes multipart POST uploads to a single photo gallery CGI path, where the act query value
 * picks the operation. There are whole-file uploads and five-part thumbnail uploads, each in a
 * folder-targeted form and an auto-upload form without folderId. The static helpers fill the fixed
 * parts of each call and then forward to the matching Retrofit method. The fixed parts are a
 * Connection: close header, the act name, and overwrite "false" for the folder forms. Every
 * Retrofit method takes a Continuation and yields a Response<ResponseBody>.
 */
package unnamed;
import okhttp3.MultipartBody;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import okhttp3.ResponseBody;

public interface CloudUploader extends PhotoUploadApi {

    /**
     * Sends act=autoUploadFileThumbnail. The backup flag is forced to false only when bit 128 of
     * defaultsMask is set; otherwise the caller's Boolean, which may be null, is forwarded. For
     * example, mask 128 sends backup=false, while mask 0 sends whatever was passed. All other
     * arguments keep their order into postAutoUploadFileThumbnail.
     */
    static Object requestAutoUploadFileThumbnail$default(
            CloudUploader cloudUploader,
            String sid,
            String fileName,
            String fileUuid,
            String deviceName,
            String device,
            Boolean backup,
            MultipartBody.Part firstPart,
            MultipartBody.Part secondPart,
            MultipartBody.Part thirdPart,
            MultipartBody.Part fourthPart,
            MultipartBody.Part fifthPart,
            CoroutineImpl continuation, int defaultsMask) {
        if ((defaultsMask & 128) != 0) {
            backup = Boolean.FALSE;
        }
        return cloudUploader.postAutoUploadFileThumbnail(
                "close",
                "autoUploadFileThumbnail",
                sid,
                fileName,
                fileUuid,
                deviceName,
                device,
                backup,
                firstPart,
                secondPart,
                thirdPart,
                fourthPart,
                fifthPart,
                continuation);
    }

    /**
     * Sends act=uploadFileThumbnail to the given folderId with overwrite fixed to the string
     * "false". The five parts are forwarded in the same order.
     */
    static Object requestUploadFileThumbnail$default(
            CloudUploader cloudUploader,
            String sid,
            String folderId,
            String fileName,
            String deviceName,
            String device,
            String fileUuid,
            Boolean backup,
            MultipartBody.Part firstPart,
            MultipartBody.Part secondPart,
            MultipartBody.Part thirdPart,
            MultipartBody.Part fourthPart,
            MultipartBody.Part fifthPart,
            CoroutineImpl continuation, int defaultsMask) {
        // This helper tests bit 512 rather than the 128 used by the auto thumbnail helper, so each
        // mask only works with its own helper.
        if ((defaultsMask & 512) != 0) {
            backup = Boolean.FALSE;
        }
        return cloudUploader.postUploadFileThumbnail(
                "close",
                "uploadFileThumbnail",
                sid,
                folderId,
                "false",
                fileName,
                deviceName,
                device,
                fileUuid,
                backup,
                firstPart,
                secondPart,
                thirdPart,
                fourthPart,
                fifthPart,
                continuation);
    }

    /**
     * Takes no mask and has no defaults. Every argument is forwarded as given, act is uploadFile,
     * and overwrite is always the string "false", with no parameter to change it.
     */
    static Object requestUploadFile$default(
            CloudUploader cloudUploader,
            String sid,
            String folderId,
            String fileName,
            String mtime,
            String size,
            String device,
            String fileUuid,
            String deviceName,
            MultipartBody.Part filePart,
            Continuation continuation) {
        return cloudUploader.postUploadFile(
                "close",
                "uploadFile",
                sid,
                folderId,
                "false",
                fileName,
                mtime,
                size,
                device,
                fileUuid,
                deviceName,
                filePart,
                continuation);
    }

    /**
     * Sends act=autoUploadFile with a single file part. backup becomes false only when bit 512 of
     * defaultsMask is set; otherwise the given value passes through.
     */
    static Object requestAutoUploadFile$default(
            CloudUploader cloudUploader,
            String sid,
            String fileName,
            String mtime,
            String size,
            String device,
            String fileUuid,
            String deviceName,
            Boolean backup,
            MultipartBody.Part filePart,
            Continuation continuation, int defaultsMask) {
        if ((defaultsMask & 512) != 0) {
            backup = Boolean.FALSE;
        }
        return cloudUploader.postAutoUploadFile(
                "close",
                "autoUploadFile",
                sid,
                fileName,
                mtime,
                size,
                device,
                fileUuid,
                deviceName,
                backup,
                filePart,
                continuation);
    }

    /**
     * Carries five separate parts and identifies the file by fileName and file_uuid. Unlike the
     * whole-file forms, it sends neither mtime nor size.
     */
    @Multipart
    @POST("apps/photogallery/pgupload.cgi")
    Object postAutoUploadFileThumbnail(
            @Header("Connection") String connection,
            @Query("act") String act,
            @Query("sid") String sid,
            @Query("fileName") String fileName,
            @Query("file_uuid") String fileUuid,
            @Query("device_name") String deviceName,
            @Query("device") String device,
            @Query("backup") Boolean backup,
            @Part MultipartBody.Part firstPart,
            @Part MultipartBody.Part secondPart,
            @Part MultipartBody.Part thirdPart,
            @Part MultipartBody.Part fourthPart,
            @Part MultipartBody.Part fifthPart,
            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Sends a single file part, with mtime and size passed as query strings alongside the device
     * fields and backup.
     */
    @Multipart
    @POST("apps/photogallery/pgupload.cgi")
    Object postAutoUploadFile(
            @Header("Connection") String connection,
            @Query("act") String act,
            @Query("sid") String sid,
            @Query("fileName") String fileName,
            @Query("mtime") String mtime,
            @Query("size") String size,
            @Query("device") String device,
            @Query("file_uuid") String fileUuid,
            @Query("device_name") String deviceName,
            @Query("backup") Boolean backup,
            @Part MultipartBody.Part filePart,
            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The folder form of the whole-file upload. It adds folderId and overwrite to the query, and
     * unlike the auto form it has no backup query.
     */
    @Multipart
    @POST("apps/photogallery/pgupload.cgi")
    Object postUploadFile(
            @Header("Connection") String connection,
            @Query("act") String act,
            @Query("sid") String sid,
            @Query("folderId") String folderId,
            @Query("overwrite") String overwrite,
            @Query("fileName") String fileName,
            @Query("mtime") String mtime,
            @Query("size") String size,
            @Query("device") String device,
            @Query("file_uuid") String fileUuid,
            @Query("device_name") String deviceName,
            @Part MultipartBody.Part filePart,
            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The folder form of the thumbnail upload, with folderId and overwrite added to the query
     * before the five parts.
     */
    @Multipart
    @POST("apps/photogallery/pgupload.cgi")
    Object postUploadFileThumbnail(
            @Header("Connection") String connection,
            @Query("act") String act,
            @Query("sid") String sid,
            @Query("folderId") String folderId,
            @Query("overwrite") String overwrite,
            @Query("fileName") String fileName,
            @Query("device_name") String deviceName,
            @Query("device") String device,
            @Query("file_uuid") String fileUuid,
            @Query("backup") Boolean backup,
            @Part MultipartBody.Part firstPart,
            @Part MultipartBody.Part secondPart,
            @Part MultipartBody.Part thirdPart,
            @Part MultipartBody.Part fourthPart,
            @Part MultipartBody.Part fifthPart,
            Continuation<? super Response<ResponseBody>> continuation);
}
