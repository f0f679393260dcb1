/*
 * Retrofit suspend GET to the file-explorer CGI endpoint that returns the raw body wrapped in a
 * Response.
 */
package unnamed;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import okhttp3.ResponseBody;

public interface FileExplorerApi {
    /**
     * Each argument becomes a query parameter; Retrofit leaves out null values, so start, limit
     * and onlydir may be omitted, while the boolean flags are always sent.
     */
    @GET("portal/apis/fileExplorer/fileExplorer.cgi")
    Object listFiles(@Query("act") String act, @Query("sid") String sid, @Query("path") String path, @Query("start") Integer start, @Query("limit") Integer limit, @Query("showhome") boolean showhome, @Query("sortway") String sortway, @Query("dirway") String dirway, @Query("onlydir") Boolean onlydir, @Query("showrecyclebin") boolean showrecyclebin, Continuation<? super Response<ResponseBody>> continuation);
}
