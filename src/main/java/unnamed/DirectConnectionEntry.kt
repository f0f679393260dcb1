package unnamed

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import javax.net.ssl.SSLHandshakeException

/**
 * [DirectConnectionEntry] represents a direct connection request for NAS identification.
 *
 * This class holds the necessary information for a direct connection attempt,
 * including NAS login information and URL.
 *
 * @property nasInfo The [NasLoginInfoEntity] containing NAS login information.
 * @property url The URL for the NAS connection.
 */
class DirectConnectionEntry(
    val nasInfo: NasLoginInfoEntity?, val url: String
) : ConnectionEntry() {
    /**
     * Fixed at construction and reused in every result, so callers can match results to this
     * entry.
     */
    val requestId = this.hashCode()

    suspend fun execute(): LoadResult {
        return try {
            // Zero or negative skips the wait entirely.
            if (delayMillis > 0L) {
                kotlinx.coroutines.delay(delayMillis)
            }
            when (val result = LoginRepository().identify(nasInfo, url)) {
                is ConnectionResultSuccess -> ConnectionResultSuccess(requestId)
                is ApiResult -> {
                    // Codes 5301 and 5303 also count as a successful identification
                    if (result.code == 5301 || result.code == 5303) {
                        // The returned success carries this entry's requestId, not the
                        // repository's result.
                        ConnectionResultSuccess(requestId)
                    } else {
                        ApiResult(result.code, result.message)
                    }
                }
            }
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.errorCode, e.message)
        } catch (e: SSLHandshakeException) {
            // A failed TLS handshake maps to code 9224 and carries the requestId as its message.
            ApiResult(9224, this.requestId.toString())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (error: Error) {
            ApiResult(8888, error.message)
        }
    }
}
