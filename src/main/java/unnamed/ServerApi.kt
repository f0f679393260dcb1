/*
 * Declares the suspending Retrofit calls the login flow uses to read a NAS's settings; each
 * returns the raw Response with an unparsed body, so callers check the HTTP status and parse the
 * JSON themselves. Four calls share the ezconnect endpoint and differ only in the act value, and
 * the network call sends its parameters as a form body rather than a query string.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The NAS settings calls the login library makes to learn a server's addresses and settings
 * (AlbumRepository built with this service; LoginHelper builds it against the NAS address). Every
 * answer is the NAS's JSON envelope ("success", "error_code", "error_msg") plus the fields named
 * below.
 */
interface ServerApi {
    /** act=wan_ip: the NAS's WAN address ("ip"). */
    @GET(EZCONNECT_CGI)
    suspend fun wanIp(@Query("act") act: String, @Query("sid") sid: String?): Response<ResponseBody>

    /** act=get with option=wow: the wake-on-WAN account (WowData). */
    @GET(OPTION_CGI)
    suspend fun option(
        @Query("act") act: String,
        @Query("sid") sid: String?,
        @Query("option") option: String,
    ): Response<ResponseBody>

    /** act=get_cloud_id: the NAS's cloud id ("cloud_id"). */
    @GET(EZCONNECT_CGI)
    suspend fun cloudId(@Query("act") act: String, @Query("sid") sid: String?): Response<ResponseBody>

    /** act=check_avail: whether the NAS is reachable from outside ("hostname"). */
    @GET(EZCONNECT_CGI)
    suspend fun checkAvail(@Query("act") act: String, @Query("sid") sid: String?): Response<ResponseBody>

    /** act=get: the general settings (ports, https, language: GeneralSettingData). */
    @GET(GENERAL_CGI)
    suspend fun info(@Query("act") act: String, @Query("sid") sid: String?): Response<ResponseBody>

    /**
     * The network settings, asked with a text/plain form body such as
     * "act=get&sid=...&tab=General" (NetworkGeneralData) or "...&tab=Ethernet&SectName=eth0"
     * (NetworkInterfaceData).
     */
    @POST(NETWORK_CGI)
    suspend fun submit(@Body body: RequestBody): Response<ResponseBody>

    companion object {
        // Relative paths with no leading slash, so Retrofit appends them to the base URL's path; a
        // null sid is left out of the query string, as Retrofit drops null query values.
        const val EZCONNECT_CGI = "portal/apis/settings/ezconnect.cgi"
        const val OPTION_CGI = "portal/apis/settings/option.cgi"
        const val GENERAL_CGI = "portal/apis/settings/general.cgi"
        const val NETWORK_CGI = "portal/apis/settings/network.cgi"
    }
}
