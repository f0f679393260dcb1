/*
 * Retrofit interface for one GET on the NAS file explorer endpoint; callers get the raw reply body
 * and parse it themselves.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The NAS file explorer as AddSourceActivity lists the share folders with it:
 * request("file_list", sid, "share", true) (network_api.txt: fileExplorer.cgi, act=file_list).
 * The reply's "data" array holds one entry per share folder ("filename"), read by AlbumLoadTask
 * kind 5.
 */
public interface ShareService {
    /**
     * The path is relative to the Retrofit base URL, and showhome is sent as the text true or
     * false.
     */
    @GET("portal/apis/fileExplorer/fileExplorer.cgi")
    Call<ResponseBody> request(@Query("act") String act, @Query("sid") String sid, @Query("path") String path, @Query("showhome") boolean showHome);
}
