package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Album sharing calls of the NAS photo gallery CGI: read an album's share setting, switch its
 * share link on or off, and change the link's settings. Each call passes the act verb and the
 * session id (sid) as query parameters.
 */
public interface ShareApi {

    /**
     * Answers with the album's share setting (create_date, expire_date, is_share_link,
     * is_share_to_user, share_link, share_to_all_user, share_to, share_with_user, share_user).
     */
    @GET(value = "apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getShareSetting(@Query(value = "act") String action, @Query(value = "sid") String sid,
            @Query(value = "albumId") String albumId);

    /**
     * status is "login" or "password": how a visitor of the public link is let in.
     */
    @GET(value = "apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> editShareStatus(@Query(value = "act") String action, @Query(value = "sid") String sid,
            @Query(value = "albumId") String albumId, @Query(value = "is_share_link") boolean isPublic,
            @Query(value = "status") String status);

    /**
     * Null values are left out of the query string.
     */
    @GET(value = "apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> editShareSetting(@Query(value = "act") String action, @Query(value = "sid") String sid,
            @Query(value = "albumId") String albumId, @Query(value = "share_link") String shareLink,
            @Query(value = "share_passwd") String sharePasswd, @Query(value = "share_user") String shareUser,
            @Query(value = "share_to") String shareTo, @Query(value = "expire_date") String expireDate,
            @Query(value = "share_to_all_user") String shareToAllUser, @Query(value = "mode") String mode);

    /** Answers with the NAS's user names ("users"), those an album can be shared with. */
    @GET(value = "apps/photogallery/photoGallery.cgi")
    Call<ResponseBody> getUsers(@Query(value = "act") String action, @Query(value = "sid") String sid);
}
