/*
 * Turns a relay login attempt into a LoadResult. connect needs p2pObject set beforehand, stores
 * its web relay URL as baseUrl and asks LoginRepository to identify the NAS login there. Success,
 * and ApiResult codes 5301 or 5303, become ConnectionResultSuccess tagged with requestId; other
 * codes pass through.
 */
package unnamed

import android.content.Context
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.bean.P2PObject
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import javax.net.ssl.SSLHandshakeException

/**
 * Relay login entry: connect() never throws; every outcome, including exceptions and Errors,
 * becomes a LoadResult.
 */
class RelayConnectionEntry(context: Context, nasLoginInfoEntity: NasLoginInfoEntity) :
    ConnectionEntry() {
    val nasLoginInfo = nasLoginInfoEntity
    var p2pObject: P2PObject? = null
    /**
     * Starts as loopback on the login's port and is replaced only once a relay URL is found.
     */
    var baseUrl = "http://127.0.0.1:${nasLoginInfo.port}/"
    /**
     * Identity hash of this entry, returned in success results and as the SSL handshake failure
     * message.
     */
    val requestId = hashCode()

    suspend fun connect(): LoadResult {
        return try {
            val relayUrl = p2pObject?.webRelayUrl?.also {
                baseUrl = it
            } ?: return ApiResult(
                9215,
                "Web relay url not found"
            )
            return when (val result = LoginRepository().identify(
                nasLoginInfo = nasLoginInfo, url = relayUrl
            )) {
                is ConnectionResultSuccess -> {
                    ConnectionResultSuccess(requestId)
                }

                is ApiResult -> {
                    if (result.code == 5301 || result.code == 5303) {
                        ConnectionResultSuccess(requestId)
                    } else {
                        ApiResult(result.code, result.message)
                    }
                }
            }
        } catch (e: VelvezaConnectionException) {
            ApiResult(
                e.errorCode, e.message
            )
        } catch (e: SSLHandshakeException) {
            // Carries requestId as its message instead of the exception text.
            ApiResult(
                9224, requestId.toString()
            )
        } catch (e: Exception) {
            return ApiResult(8888, e.message)
        } catch (e: Error) {
            return ApiResult(8888, e.message)
        }
    }
}
