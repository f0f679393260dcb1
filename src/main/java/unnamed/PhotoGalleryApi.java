/*
 * Retrofit description of the Photo Gallery CGI calls. Every method returns an unexecuted Call of
 * raw ResponseBody, so the caller must execute or enqueue it, parse the body and close it. Paths
 * are relative to the Retrofit base URL. Most calls hit photoGallery.cgi and differ only by the
 * act value and other parameters the caller passes; downloads and upload preparation use their own
 * scripts. Each call carries the session id as sid. @Query values go in the URL and @Field values
 * in a form body. A null String drops its parameter, while int and boolean values are always sent.
 */
package unnamed;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;
import retrofit2.Call;

public interface PhotoGalleryApi {
    /**
     * POST with timezone, time and an int mode in the URL, and mediaId as the only form field.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> updateMediaTime(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="timezone") String timezone, @Query(value="time") String time, @Query(value="mode") int mode, @Field(value="mediaId") String mediaId);

    /**
     * GET keyed by searchID alone.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getSearch(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="searchID") String searchId);

    /**
     * POST that sends the tag text and mediaId as form fields, not in the URL.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> addMediaTag(@Query(value="act") String action, @Query(value="sid") String sid, @Field(value="mediaTag") String mediaTag, @Field(value="mediaId") String mediaId);

    /**
     * Paged listing of one album: showlist, showNumber and offset are Strings, while timeMode and
     * order are ints.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getAlbumMediaList(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Query(value="timeMode") int timeMode, @Query(value="showlist") String showlist, @Query(value="showNumber") String showNumber, @Query(value="order") int order, @Query(value="offset") String offset);

    /**
     * GET with only albumId besides act and sid; albumUpdate and albumQuery have this exact shape.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> albumRequest(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId);

    /**
     * GET by searchID, narrowed by searchRange and a showNumber count.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getSearchRange(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="searchID") String searchId, @Query(value="searchRange") String searchRange, @Query(value="showNumber") String showNumber);

    @GET(value="apps/photogallery/download_photogallery.cgi")
    @Streaming
    Call<ResponseBody> downloadImage(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="imageID") String imageId, @Query(value="transfer_jpg ") boolean transferJpg);

    /**
     * POST with degree as an int and skip_no_permission as true or false in the URL; mediaId goes
     * in the form body.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> rotateMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="degree") int degree, @Query(value="skip_no_permission") boolean skipNoPermission, @Field(value="mediaId") String mediaId);

    /**
     * GET filtered by a source string.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getBySource(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="source") String source);

    /**
     * GET that sends every share setting as a URL parameter; any null String, such as an absent
     * password, is left out.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> updateAlbumShare(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Query(value="albumName") String albumName, @Query(value="type") String type, @Query(value="password") String password, @Query(value="all") String all, @Query(value="share_to") String shareTo, @Query(value="shareExpire") String shareExpire, @Query(value="expire_date") String expireDate);

    /**
     * GET with albumId and mediaId as URL parameters, unlike postAlbumMedia, which sends its list
     * in a form body.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> setAlbumMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Query(value="mediaId") String mediaId);

    /**
     * The only call to pgupload.cgi; it sends the target folderId and a name.
     */
    @GET(value="apps/photogallery/pgupload.cgi")
    Call<ResponseBody> prepareUpload(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="folderId") String folderId, @Query(value="name") String name);

    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> albumUpdate(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId);

    /**
     * Search by type and key, with startTime, endTime and searchRange, all sent as String URL
     * parameters.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> search(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="type") String type, @Query(value="searchKey") String searchKey, @Query(value="startTime") String startTime, @Query(value="endTime") String endTime, @Query(value="searchRange") String searchRange);

    /**
     * GET with only act and sid; sessionQuery has the same shape.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> sessionRequest(@Query(value="act") String action, @Query(value="sid") String sid);

    /**
     * POST with mediaTagId and mediaId both as form fields.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> updateMediaTagById(@Query(value="act") String action, @Query(value="sid") String sid, @Field(value="mediaTagId") String mediaTagId, @Field(value="mediaId") String mediaId);

    /**
     * GET for one folderId.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getFolder(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="folderId") String folderId);

    /**
     * GET with mediaId as a URL parameter; postMedia and updateMedia send mediaId in a form body
     * instead.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="mediaId") String mediaId);

    /**
     * The description text travels as a URL parameter, which Retrofit percent-encodes.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> setMediaDescription(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="mediaId") String mediaId, @Query(value="mediaDesc") String mediaDesc);

    /**
     * albumType, albumOrder and order are all Strings here.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getAlbumList(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumType") String albumType, @Query(value="albumOrder") String albumOrder, @Query(value="order") String order);

    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> albumQuery(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId);

    /**
     * POST with albumId in the URL and albumMediaList as the form body; updateAlbumMedia has the
     * same shape.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> postAlbumMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Field(value="albumMediaList") String albumMediaList);

    /**
     * POST that puts the album name in the URL and its media list in the form body.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> createAlbum(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumName") String albumName, @Field(value="albumMediaList") String albumMediaList);

    /**
     * Takes albumOrder and order as Strings, as getAlbumList does.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> sortAlbums(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumOrder") String albumOrder, @Query(value="order") String order);

    /**
     * Here order is a boolean sent as true or false, unlike the int order of the album and search
     * listings; viewType is an int.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getTimelineMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="timeMode") int timeMode, @Query(value="showlist") String showlist, @Query(value="showNumber") String showNumber, @Query(value="order") boolean order, @Query(value="offset") String offset, @Query(value="viewType") int viewType);

    /**
     * Timeline by an int timeMode and an int viewType.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getTimeline(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="timeMode") int timeMode, @Query(value="viewType") int viewType);

    /**
     * Same paging parameters as getAlbumMediaList, keyed by searchID instead of albumId.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getSearchMediaList(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="searchID") String searchId, @Query(value="timeMode") int timeMode, @Query(value="showlist") String showlist, @Query(value="showNumber") String showNumber, @Query(value="order") int order, @Query(value="offset") String offset);

    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> sessionQuery(@Query(value="act") String action, @Query(value="sid") String sid);

    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> updateAlbumMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Field(value="albumMediaList") String albumMediaList);

    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> postMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Field(value="mediaId") String mediaId);

    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> updateMedia(@Query(value="act") String action, @Query(value="sid") String sid, @Field(value="mediaId") String mediaId);

    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getFolders(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="folderOrder") String folderOrder);

    /**
     * Timeline of one album by an int timeMode.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getAlbumTimeline(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Query(value="timeMode") int timeMode);

    /**
     * folderOrder and order are both Strings, and getFolders takes folderOrder alone.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getFolderContents(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="folderId") String folderId, @Query(value="folderOrder") String folderOrder, @Query(value="order") String order);

    /**
     * Sends albumId and albumName as URL parameters.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> setAlbumName(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Query(value="albumName") String albumName);

    /**
     * Only albumMediaList is a form field; the name and all share settings go in the URL.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> createSharedAlbum(@Query(value="act") String action, @Query(value="sid") String sid, @Field(value="albumMediaList") String albumMediaList, @Query(value="albumName") String albumName, @Query(value="type") String type, @Query(value="password") String password, @Query(value="all") String all, @Query(value="share_to") String shareTo, @Query(value="shareExpire") String shareExpire, @Query(value="expire_date") String expireDate);

    /**
     * Timeline of search results by searchID and an int timeMode.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getSearchTimeline(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="searchID") String searchId, @Query(value="timeMode") int timeMode);

    /**
     * shareEnable is a boolean sent as true or false, with type as a String.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> setAlbumShare(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="albumId") String albumId, @Query(value="shareEnable") boolean shareEnable, @Query(value="type") String type);

    /**
     * GET by a pid string.
     */
    @GET(value="apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getByPid(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="pid") String pid);

    /**
     * set is a boolean URL parameter, and mediaId is the form field.
     */
    @POST(value="apps/photogallery/photoGallery.cgi")
    @FormUrlEncoded
    Call<ResponseBody> setMediaFlag(@Query(value="act") String action, @Query(value="sid") String sid, @Query(value="set") boolean set, @Field(value="mediaId") String mediaId);
}
