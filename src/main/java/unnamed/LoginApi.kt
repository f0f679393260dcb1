/*
 * Retrofit interface for the NAS login endpoint: both calls hit the same relative path and are
 * told apart by the act parameter. They return the raw ResponseBody, so callers parse the JSON
 * envelope themselves, and as suspend functions they must be called from a coroutine.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The NAS login service (portal/apis/login.cgi), built by AppConfig.login against the NAS address
 * of the session (the keep-alive uses it as ApiCoroutines). Every answer is the NAS's JSON envelope: "success", and "error_code" /
 * "error_msg" on failure; a good login also carries "sid".
 */
interface LoginApi : ApiCoroutines {
    /** act=login: logs [account] in with [password] and answers the session id. */
    @FormUrlEncoded
    @POST(LOGIN_CGI)
    suspend fun login(
        @Field("act") act: String,
        @Field("account") account: String,
        @Field("password") password: String,
    ): ResponseBody

    /**
     * act=identify: whether a NAS answers at this address ("result": its name); [message] is the
     * login info's identifyMessage.
     */
    @GET(LOGIN_CGI)
    suspend fun identify(
        @Query("act") act: String,
        @Query("message") message: String?,
    ): ResponseBody

    // A call on an open session (act=revive keeps it alive, act=logout ends it) is ApiCoroutines'
    // call: the session keep-alive (SuspendLambdaTask kind 16) reads its whole Response.

    companion object {
        /**
         * A relative path, resolved against the Retrofit base URL; with a leading slash it would
         * replace any path the base URL has.
         */
        const val LOGIN_CGI = "portal/apis/login.cgi"
    }
}
