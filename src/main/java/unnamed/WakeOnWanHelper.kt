/*
 * Describes a two-step wake flow against a remote service using Retrofit. Login and wake are both
 * form posts declared in WowService, but activate sends only the wake post. activate builds a new
 * client on every call, reads the entity's account fields and enqueues the request, so it returns
 * at once and the outcome only reaches the logging callbacks. A null entity returns before any
 * request is made.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Wake on WAN (MultiRoleHandler.wakeDevice): a NAS with WoW turned on is woken through the vendor's
 * WoW service. The app logs in with the NAS's WoW account (login: sn = the WoW user name, password
 * in lower case; the reply has "success" and "active", read by AlbumRepository kind 21); an active
 * account then asks the service to wake the NAS's WoW devices (activate).
 *
 * [BASE_URL] is a placeholder in the form of the other vendor addresses; the setting velveza.wow.url (a
 * system property) gives another address.
 */
class WakeOnWanHelper(@JvmField val kind: Int) {
    companion object {
        const val BASE_URL = "https://wow.example/"

        /** The WoW service client. */
        @JvmStatic
        fun createService(): WowService =
            Retrofit.Builder().baseUrl(System.getProperty("velveza.wow.url", BASE_URL)).build().create(WowService::class.java)

        /**
         * Asks the service to wake the devices of the login's WoW account (wake: sn, password,
         * devices = the entity's wowDevices). The reply is only logged: the NAS shows up by itself
         * once it is awake.
         */
        @JvmStatic
        fun activate(helper: WakeOnWanHelper?, loginInfo: NasLoginInfoEntity?, callback: ProcessorHolderCallback?) {
            val info = loginInfo ?: return
            val map = HashMap<String, String>()
            // Missing fields are sent as empty strings rather than left out, so the form always
            // carries all three keys.
            map["sn"] = info.wowUserName.orEmpty()
            // Lower-cased with the device's default locale, so a stored password 'AbC1' is sent as
            // 'abc1'.
            map["password"] = info.wowPwd.orEmpty().lowercase(java.util.Locale.getDefault())
            map["devices"] = info.wowDevices.orEmpty()
            // enqueue returns immediately, and the result arrives only through the callbacks
            // below.
            createService().wake(map).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Every HTTP status, error codes included, arrives here; only a network or
                    // parsing failure reaches onFailure.
                    android.util.Log.d("WakeOnWan", "wake: HTTP ${response.code()}")
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.d("WakeOnWan", "wake failed", t)
                }
            })
        }
    }
}

/** The WoW service's calls (form posts). */
interface WowService {
    /**
     * Each map entry becomes one URL-encoded form field of the POST body.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@FieldMap fields: Map<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("wake")
    fun wake(@FieldMap fields: Map<String, String>): Call<ResponseBody>
}
