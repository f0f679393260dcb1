/*
 * Declares suspend Retrofit calls that return the raw Response<ResponseBody>, so callers check the
 * status and parse the JSON themselves. request and requestApp build the same GET. Retrofit leaves
 * a null sid or app out of the query entirely but sends an empty string as an empty value. lookup
 * puts the id into the path relative to the base URL.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The NAS's EZ-Connect checks on an open session (TaskHolder kind 3, built by LoginHelper against
 * the login info's address): act=check-status asks whether the session [sid] is still valid,
 * act=chk-app-accessible whether the app [app] may be used with it. The answer is the NAS's JSON
 * envelope ("success", "error_code" / "error_msg"), read by ResponseHandler.
 */
interface EzConnectApi {
    @GET(EZ_CONNECT_CGI)
    suspend fun request(
        @Query("act") act: String,
        @Query("sid") sid: String?,
        @Query("app") app: String?,
    ): Response<ResponseBody>

    @GET(EZ_CONNECT_CGI)
    suspend fun requestApp(
        @Query("act") act: String,
        @Query("sid") sid: String?,
        @Query("app") app: String?,
    ): Response<ResponseBody>

    /**
     * The cloud-id service's lookup (P2pRequest, base https://api.relay.example/v2/ez_connect/):
     * GET <id>, the NAS's serial, QR serial or cloud id; the answer is a P2PObject envelope.
     */
    @GET("{id}")
    suspend fun lookup(@retrofit2.http.Path("id") id: String): Response<ResponseBody>

    companion object {
        // The path has no leading slash, so Retrofit resolves it against the base URL and keeps
        // any path segment the base already has.
        const val EZ_CONNECT_CGI = "portal/apis/login.cgi"
    }
}
