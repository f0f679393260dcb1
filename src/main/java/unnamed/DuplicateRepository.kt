/*
 * Fetches duplicate-photo listings from the server, either as a duplicate subalbum or for a
 * supplied photo list. Both methods ensure a session, build a DuplicateApi client for the second
 * IP URL, read the sid, call one action, and pass the response with a result block to the main
 * dispatcher's process step.
 */
package unnamed

import java.util.ArrayList

import org.json.JSONArray

class DuplicateRepository {
    suspend fun fetchSubalbumDuplicates(): Any? {
        val lock = AppConfig.sessionLock
        lock.ensureSession()
        val baseUrl = AppConfig.getIpUrl2()
        val svc = ServiceFactory2.create(baseUrl, DuplicateApi::class.java, ServiceFactory2.defaultConfig()) as DuplicateApi

        lock.ensureSession()
        val sid = AppConfig.getSid()
        val response = svc.listSubalbum("listSubalbum", sid, "duplicate", null, null) as ApiResponse
        return MainDispatcher.instance.process(response, ApiResponseParser(2, null, 7))
    }

    suspend fun fetchMultiDuplicates(photos: ArrayList<*>): Any? {
        val lock = AppConfig.sessionLock
        lock.ensureSession()
        val baseUrl = AppConfig.getIpUrl2()
        val svc = ServiceFactory2.create(baseUrl, DuplicateApi::class.java, ServiceFactory2.defaultConfig()) as DuplicateApi

        lock.ensureSession()
        val sid = AppConfig.getSid()
        // Serializes the photo list as a JSON array string, so an empty list is sent as [].
        val body = JSONArray(photos).toString()
        val response = svc.requestMulti("listMultiDuplicate", sid, body) as ApiResponse
        return MainDispatcher.instance.process(response, MultiDuplicateBlock(photos, null))
    }
}
