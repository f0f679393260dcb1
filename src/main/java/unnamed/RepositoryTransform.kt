/*
 * Maps the kind to a data class and lets Gson fill an instance of it from the reply's JSON text.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.libraryasustorlogin.login.kt.data.GeneralSettingData
import com.velveza.libraryasustorlogin.login.kt.data.NetworkGeneralData
import com.velveza.libraryasustorlogin.login.kt.data.WowData
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The success handler of AlbumRepository's NAS settings requests: reads the reply into the data
 * class of the request (kind 0 general settings, 1 wake-on-WAN, 2 the General network tab); the
 * response reader wraps it as a success.
 */
class RepositoryTransform(
    @JvmField val repository: AlbumRepository,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (JSONObject) -> Any? {

    override suspend fun invoke(json: JSONObject): Any? {
        // Any kind other than 0 or 1 falls to NetworkGeneralData, e.g. kind 2 or kind 7, so an
        // unexpected kind still yields a value rather than an error.
        val type: Class<*> = when (kind) {
            0 -> GeneralSettingData::class.java
            1 -> WowData::class.java
            else -> NetworkGeneralData::class.java
        }
        // The JSONObject is written back to text for Gson; the whole reply, success flag included,
        // is read, and fields the class lacks are skipped.
        return Gson().fromJson(json.toString(), type)
    }
}
