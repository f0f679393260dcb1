/*
 * Wraps three remote NAS calls: event long polling, firmware update status and identify. Each one
 * takes the stored address or a placeholder host, asks ServiceLocator for a typed service bound to
 * it, calls that service and passes the response to ResponseHandler.handle. The result is cast to
 * LoadResult. Exceptions become ApiResult codes: 9000 for timeouts, unknown hosts and refused
 * connections, 9014 for cancellation and 9013 for anything else. A VelvezaConnectionException
 * keeps its own code and message. The class holds no fields, so calls share no state.
 */
package unnamed

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.utilities.EventService
import com.velveza.libraryasustorlogin.monitor.utilities.FirmwareService
import com.velveza.libraryasustorlogin.monitor.utilities.NasService
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException

class NasRemoteApi {

    /**
     * Every failure is returned as ApiResult; this method never throws.
     */
    suspend fun pollEvents(
        nasInfo: NasLoginInfoEntity,
        timeout: Int,
        eventMask: String
    ): LoadResult {
        return try {
            // Valid timeouts are 1 to 300 inclusive. The lambda throws instead of returning a
            // message, so an out-of-range value surfaces as VelvezaConnectionException 9000 rather
            // than IllegalArgumentException, and the first catch turns it into an ApiResult.
            require(timeout in 1..300) {
                throw VelvezaConnectionException(
                    9000,
                    "timeout is not in range."
                )
            }

            val httpClient: HttpClientHolder = ServiceLocator.httpClient
            // An empty or missing address falls back to a placeholder host.
            val baseUrl: String = nasInfo.ipUrl?.takeIf { it.isNotEmpty() } ?: "http://0.0.0.0"

            val service: EventService = ServiceLocator.createDefaultService(
                EventService::class.java,
                baseUrl
            )

            // A missing session id is sent as an empty string instead of failing here.
            val sid: String = nasInfo.sid ?: ""
            val response = service.eventsLongPolling(sid = sid, timer = timeout, stamp = eventMask)
            // The lambda hands the body back unchanged; if handle yields something that is not a
            // LoadResult, the cast throws ClassCastException, which the last catch turns into
            // 9013.
            ResponseHandler.handle(response) { body -> body } as LoadResult

        } catch (ex: VelvezaConnectionException) {
            // Keeps the code set where the exception was raised, such as 9000 from the timeout
            // check above.
            ApiResult(ex.errorCode, ex.message)
        } catch (ex: CancellationException) {
            // Cancellation is reported as a 9014 result instead of being rethrown to the caller.
            ApiResult(
                9014,
                "Exception:$ex"
            )
        } catch (ex: SocketTimeoutException) {
            // Socket timeouts, unknown hosts and refused connections all share code 9000, so
            // callers cannot tell them apart by code alone.
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: UnknownHostException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: ConnectException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: SSLHandshakeException) {
            // Only pollEvents gives TLS handshake failures their own code 9020; in the other two
            // methods they reach the generic catch and come back as 9013.
            ApiResult(
                9020,
                "Exception:$ex"
            )
        } catch (ex: Exception) {
            ApiResult(
                9013,
                "Exception:$ex"
            )
        }
    }

    /**
     * Reads the firmware update state for the session; it takes no caller timeout and passes a
     * fixed 10 as the first argument of ServiceLocator.createService.
     */
    suspend fun getFirmwareUpdatingStatus(
        nasInfo: NasLoginInfoEntity
    ): LoadResult {
        return try {
            val httpClient: HttpClientHolder = ServiceLocator.httpClient
            val baseUrl: String = nasInfo.ipUrl?.takeIf { it.isNotEmpty() } ?: "http://0.0.0.0"

            val service: FirmwareService = ServiceLocator.createService(
                10,
                FirmwareService::class.java,
                baseUrl
            )

            // Unlike pollEvents, sid is used here with no empty-string fallback.
            val sid: String = nasInfo.sid
            val response = service.getUpdatingStatus(sid = sid)
            ResponseHandler.handle(response) { body -> body } as LoadResult

        } catch (ex: VelvezaConnectionException) {
            ApiResult(ex.errorCode, ex.message)
        } catch (ex: CancellationException) {
            ApiResult(
                9014,
                "Exception:$ex"
            )
        } catch (ex: SocketTimeoutException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: UnknownHostException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: ConnectException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: Exception) {
            ApiResult(
                9013,
                "Exception:$ex"
            )
        }
    }

    /**
     * Sends the stored identifyMessage through a service built with the caller's newTimeout; on
     * success it returns the nasInfo that was passed in, not the response body.
     */
    suspend fun identifyNas(
        nasInfo: NasLoginInfoEntity,
        newTimeout: Int
    ): LoadResult {
        return try {
            val httpClient: HttpClientHolder = ServiceLocator.httpClient
            val baseUrl: String = nasInfo.ipUrl?.takeIf { it.isNotEmpty() } ?: "http://0.0.0.0"

            val service: NasService = ServiceLocator.createService(
                newTimeout,
                NasService::class.java,
                baseUrl
            )

            val identifyMessage = nasInfo.identifyMessage
            val response = service.identifyNas(message = identifyMessage)

            ResponseHandler.handle(
                response
            ) {
                nasInfo
            } as LoadResult

        } catch (ex: VelvezaConnectionException) {
            ApiResult(ex.errorCode, ex.message)
        } catch (ex: CancellationException) {
            ApiResult(
                9014,
                "Exception:$ex"
            )
        } catch (ex: SocketTimeoutException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: UnknownHostException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: ConnectException) {
            ApiResult(
                9000,
                "Exception:$ex"
            )
        } catch (ex: Exception) {
            // Any other exception, including a failed LoadResult cast, gives 9013 with the
            // exception's text.
            ApiResult(
                9013,
                "Exception:$ex"
            )
        }
    }

}
