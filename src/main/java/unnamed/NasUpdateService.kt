/*
 * Queries and resets a NAS's firmware updating status through a firmware API client, returning
 * either the handled response or a FailureResult. Both methods build the client the same way from
 * the login entity's ipUrl and sid, with 10 passed to the factory. The reset first loads the
 * stored login record and requires admin rights before making any network call. Every exception
 * caught here becomes a FailureResult instead of propagating, so callers must check the type of
 * the returned value.
 */
package unnamed

import android.app.Application

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.utilities.FirmwareService

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class NasUpdateService {
    suspend fun getUpdatingStatus(nasLoginInfoEntity: NasLoginInfoEntity): Any? {
        return try {
            val ipUrl = nasLoginInfoEntity.ipUrl.takeIf { !it.isNullOrEmpty() } ?: "http://0.0.0.0"
            val nasUpdateService = FirmwareApiFactory.create(10, FirmwareService::class.java, ipUrl)
            val sid = nasLoginInfoEntity.sid
            val response = nasUpdateService.getUpdatingStatus(sid = sid)
            // If the service returns anything other than an ApiResponse, this cast throws
            // ClassCastException, which lands in the generic Exception branch as 9013.
            val apiResponse = response as ApiResponse
            val apiResponseParser = ResponseHandler.handle(apiResponse, ApiResponseParser(2, null, 13))

            apiResponseParser
        } catch (e: VelvezaConnectionException) {
            FailureResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            FailureResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            // Timeout, unknown host and refused connection all map to the same code, 9000.
            FailureResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            FailureResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            FailureResult(9000, "Exception:$e")
        } catch (e: Exception) {
            FailureResult(9013, "Exception:$e")
        }
    }

    suspend fun resetUpdatingStatus(application: Application, nasLoginInfoEntity: NasLoginInfoEntity): Any? {
        return try {
            val db = LoginDatabaseKt.getInstance(application.applicationContext)
            val nasInfoEntity = db.nasLoginInfoDao().getNasInfo(nasLoginInfoEntity.hostId, nasLoginInfoEntity.account)
            // A missing database row or missing nasData stops here before any network call, giving
            // FailureResult(5302, ...).
            val nasData = nasInfoEntity?.nasData ?: throw VelvezaConnectionException(5302, "NAS information is missing!")

            // Only the exact string "true" counts as admin, so any other value, including null,
            // gives code 9202.
            if (nasData.admin != "true") throw VelvezaConnectionException(9202, "this user is not administrator.")

            val ipUrl = nasLoginInfoEntity.ipUrl.takeIf { !it.isNullOrEmpty() } ?: "http://0.0.0.0"
            val nasUpdateService = FirmwareApiFactory.create(10, FirmwareService::class.java, ipUrl)
            val sid = nasLoginInfoEntity.sid
            val response = nasUpdateService.resetUpdatingStatus(sid = sid)
            val apiResponse = response as ApiResponse
            val apiResponseParser = ResponseHandler.handle(apiResponse, ApiResponseParser(2, null, 2))

            apiResponseParser
        } catch (e: VelvezaConnectionException) {
            FailureResult(e.errorCode, e.message)
        } catch (e: CancellationException) {
            FailureResult(9014, "Exception:$e")
        } catch (e: SocketTimeoutException) {
            FailureResult(9000, "Exception:$e")
        } catch (e: UnknownHostException) {
            FailureResult(9000, "Exception:$e")
        } catch (e: ConnectException) {
            FailureResult(9000, "Exception:$e")
        } catch (e: Exception) {
            FailureResult(9013, "Exception:$e")
        }
    }
}
