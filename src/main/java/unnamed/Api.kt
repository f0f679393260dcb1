/*
 * Retrofit interface whose calls all target one login CGI path, relative to the Retrofit base URL,
 * and differ only by the act value and its parameters. Callers pass act themselves for query,
 * update and execute, while verify fixes it in the path. All calls are suspend functions returning
 * the raw Response<ResponseBody>, so status checks and JSON parsing fall to the caller.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The NAS account/password service NasAuthRepository talks to (built against the session's NAS
 * address): the password state of an account, setting a new password with the change-password sid
 * of a failed login, verifying, and keeping the current password. Every answer is the NAS's JSON
 * envelope ("success", "error_code", "error_msg").
 */
interface Api {
    /** act=get_by_sid: the password state of [account]. */
    @GET(PASSWORD_CGI)
    suspend fun query(
        @Query("act") act: String,
        @Query("account") account: String?,
    ): Response<ResponseBody>

    /** act=set_by_sid: sets the new password [code] with the change-password [sid]. */
    @FormUrlEncoded
    @POST(PASSWORD_CGI)
    suspend fun update(
        @Field("act") act: String,
        @Field("account") account: String?,
        @Field("code") code: String?,
        @Field("count_server") countServer: Int,
        @Field("sid") sid: String?,
        @Field("v1") v1: Any?,
        @Field("v2") v2: Any?,
    ): Response<ResponseBody>

    /**
     * act=verify: checks the password [code] for [account]; with the change-password [sid] it is
     * checked against the current password, without one against the NAS's password rules.
     */
    @GET("$PASSWORD_CGI?act=verify")
    suspend fun verify(
        @Query("sid") sid: String?,
        @Query("account") account: String?,
        @Query("code") code: String?,
    ): Response<ResponseBody>

    /** act=keep_current_pwd: keeps the current password of [account]. */
    @GET(PASSWORD_CGI)
    suspend fun execute(
        @Query("act") act: String,
        @Query("account") account: String?,
    ): Response<ResponseBody>

    /**
     * A compile-time constant, needed because annotation arguments must be constants.
     */
    companion object {
        // A relative path with no leading slash, so Retrofit resolves it under the base URL's own
        // path.
        const val PASSWORD_CGI = "portal/apis/login.cgi"
    }
}
