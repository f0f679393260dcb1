/*
 * Suspend function object that parses a JSON reply into NetworkInterfaceData with Gson, appends
 * the result to a shared list and returns it.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.libraryasustorlogin.login.kt.data.NetworkInterfaceData
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The success handler of one Ethernet tab request (kind 10): the reply is read as
 * NetworkInterfaceData and added to the list the caller collects all interfaces in (and returned,
 * for the response reader to wrap).
 */
class CollectingTransform(
    @JvmField val repository: AlbumRepository,
    @JvmField val list: ArrayList<Any?>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (JSONObject) -> Any? {

    override suspend fun invoke(json: JSONObject): Any? {
        // The reply is rendered back to a string because Gson parses text, not org.json objects; a
        // new Gson is built on every call.
        val data = Gson().fromJson(json.toString(), NetworkInterfaceData::class.java)
        list.add(data)
        return data
    }
}
