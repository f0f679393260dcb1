/*
 * Talks to a NAS's login CGI through Retrofit. api builds a fresh service for each base URL,
 * identify probes an address, and login signs in and writes the session onto the entity given to
 * the constructor. loginError maps refused answers to codes. Both public calls turn every
 * exception into an ApiResult, so callers always receive a LoadResult. The entity is changed in
 * place, so everyone holding it sees the new session.
 */
package unnamed

import android.content.Context
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Logs [nasLoginInfo]'s account in at one NAS address (act=login of portal/apis/login.cgi, the
 * form fields account and password). A good answer stores the session on the entity (sid, the
 * address, https or not) and is a [ConnectionResultSuccess] carrying the answer; a refused login
 * is an [ApiResult] with the NAS's error_code, mapped as the login error body is everywhere
 * (5620/5621 keep chpwd_sid as the session for the password change and become 56210/56211/56212
 * by advpwd_ver, first_login_chpwd, keep_current_pwd).
 */
class NasLoginClient(private val context: Context?, private val nasLoginInfo: NasLoginInfoEntity?) {

    /**
     * With both values null, identify sends a null identify message and login returns 9001 without
     * any network call.
     */
    constructor() : this(null, null)

    /** The login service at [baseUrl]. */
    private fun api(baseUrl: String): LoginApi {
        // newBuilder derives a client from the shared base client. The 30-second limit is applied
        // separately to connecting, reading and writing.
        val client = HttpClientProvider.baseClient.newBuilder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HttpClientProvider.interceptor)
            .build()
        // Retrofit rejects a base URL whose path does not end in "/", which is why both callers
        // append one first.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .build()
            .create(LoginApi::class.java)
    }

    /**
     * Whether a NAS answers at [ipUrl] (act=identify): its name on success; the identify codes
     * 5301 and 5303 also count as reached, as the connection entries take them. A TLS failure is
     * 9224 with this address as the message (the certificate screen), anything else 8888.
     */
    suspend fun identify(ipUrl: String): LoadResult {
        return try {
            val baseUrl = if (ipUrl.endsWith("/")) ipUrl else "$ipUrl/"
            val json = JSONObject(api(baseUrl).identify("identify", nasLoginInfo?.identifyMessage).string())
            // 9999 stands in when the body has no error_code. An answer of
            // {"success":false,"error_code":5303} still counts as reached, with the name ""
            // because result is absent.
            val errorCode = json.optInt("error_code", 9999)
            if (json.optBoolean("success") || errorCode == 5301 || errorCode == 5303) {
                ConnectionResultSuccess(json.optString("result", ""))
            } else {
                ApiResult(errorCode, json.optString("error_msg", ""))
            }
        } catch (e: VelvezaConnectionException) {
            // The catch order matters: SSLHandshakeException is also an Exception, so the broad
            // branch must come last or a TLS failure would become 8888.
            ApiResult(e.errorCode, e.message)
        } catch (e: SSLHandshakeException) {
            ApiResult(9224, ipUrl)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        }
    }

    suspend fun login(ipUrl: String): LoadResult {
        // Without an entity there is no account to send, so 9001 is returned before any request.
        val entity = nasLoginInfo ?: return ApiResult(9001, "no login info")
        return try {
            val baseUrl = if (ipUrl.endsWith("/")) ipUrl else "$ipUrl/"
            val api = api(baseUrl)
            // A null password is sent as an empty string; the account is passed as it stands.
            val body = api.login("login", entity.account, entity.password ?: "")
            val json = JSONObject(body.string())
            if (json.optBoolean("success")) {
                entity.setSid(json.optString("sid", ""))
                entity.setIpUrl(baseUrl)
                entity.setLoginByHttps(baseUrl.startsWith("https", ignoreCase = true))
                // The whole JSON answer is carried, so the caller can read fields besides sid.
                ConnectionResultSuccess(json)
            } else {
                loginError(entity, json)
            }
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: SSLHandshakeException) {
            // as the connection entries do: a TLS failure is 9224 (the certificate screen)
            ApiResult(9224, ipUrl)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        }
    }

    /** The login error body: error_code (9999 when absent), error_msg, chpwd_sid, advpwd_ver... */
    private fun loginError(entity: NasLoginInfoEntity, json: JSONObject): ApiResult {
        // For 5620, the session is replaced only when chpwd_sid is present, and the code stays
        // 5620. A 5621 without chpwd_sid falls through to the plain 5621 result. With chpwd_sid,
        // the first matching flag wins, and advpwd_ver defaults to 1. So a body lacking advpwd_ver
        // always gives 56210, whatever the other flags say. For example, advpwd_ver 2,
        // first_login_chpwd 0 and keep_current_pwd 1 give 56212.
        val errorCode = json.optInt("error_code", 9999)
        val errorMessage = json.optString("error_msg", "")
        val chpwdSid = json.optString("chpwd_sid", "")
        if (errorCode == 5620) {
            if (chpwdSid.isNotEmpty()) {
                entity.setSid(chpwdSid)
            }
            return ApiResult(errorCode, errorMessage)
        }
        if (errorCode == 5621 && chpwdSid.isNotEmpty()) {
            entity.setSid(chpwdSid)
            return when {
                json.optInt("advpwd_ver", 1) == 1 -> ApiResult(56210, errorMessage)
                json.optInt("first_login_chpwd", 0) == 1 -> ApiResult(56211, errorMessage)
                json.optInt("keep_current_pwd", 0) == 1 -> ApiResult(56212, errorMessage)
                else -> ApiResult(errorCode, errorMessage)
            }
        }
        return ApiResult(errorCode, errorMessage)
    }

    companion object {
        private const val TIMEOUT_SECONDS = 30L
    }
}
