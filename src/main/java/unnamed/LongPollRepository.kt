/*
 * Sends one long-polling events request to the NAS through a service built for the app version and
 * NAS URL, turning any exception into an ApiResult with code 9000.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.monitor.utilities.EventService

class LongPollRepository {

    /**
     * ロングポーリング要求を送り、その結果を返す。例外時はコード 9000 の結果を返す。
     *
     * @param nasInfo NAS 接続情報
     */
    suspend fun fetchLongPoll(nasInfo: NasLoginInfoEntity, appVer: Int): RequestResult<*> {
        return try {
            val service = ApiServiceFactory.create(appVer, EventService::class.java, nasInfo.ipUrl)

            val sid = nasInfo.sid

            val response = service.eventsLongPolling("longpolling", sid, appVer, "0")
            // A failed cast to RequestResult also lands in the catch below.
            ResponseHandler.handle(response, CoroutineTask(2, null, 6)) as RequestResult<*>

        } catch (e: Exception) {
            ApiResult(9000, "Exception:$e")
        }
    }


}
