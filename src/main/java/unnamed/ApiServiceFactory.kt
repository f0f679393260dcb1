package unnamed

import okhttp3.OkHttpClient

/** Builds a Retrofit service of the NAS at an address with a given client (the default NAS client when none). */
object ApiServiceFactory {
    @JvmStatic
    fun <T> create(baseUrl: String?, service: Class<T>, client: OkHttpClient?): T =
        ServiceFactory.create(baseUrl, service, client ?: ServiceFactory.defaultClient())
}
