/*
 * Asks the album service's "pathFromID" query for the given id. Connection errors become
 * ApiResultException with their own code and message, and any other exception uses code 9000.
 */
package unnamed

import com.velveza.connection.kt.VelvezaConnectionException

class PathResolver {

    suspend fun resolvePath(adid: String): LoadResult {
        val caller = AppConfig.caller
        // caller.prepare and baseUrl sit outside the try, so their exceptions propagate instead of
        // being mapped.
        caller.prepare()
        val baseUrl = AppConfig.baseUrl()
        return try {
            val service = ServiceFactory.create(baseUrl, AlbumService::class.java, null) as AlbumService
            caller.prepare()
            val sid = AppConfig.sessionId()

            val call = service.queryById("pathFromID", sid, adid)
            ApiCaller.shared.execute(call, ResponseHandler(2, null, 10)) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResultException(e.errorCode, e.message)
        } catch (e: Exception) {
            ApiResultException(9000, "Exception:" + e)
        }
    }
}
