package unnamed

import okhttp3.OkHttpClient

/** Builds the app's Retrofit services of the NAS (JSON through Gson); see [ApiFactory]. */
object RetrofitFactory {
    /** A [service] of the NAS at [baseUrl] over [client] (a plain client when null). */
    @JvmStatic
    fun <T> createRetrofit(baseUrl: String, service: Class<T>, client: OkHttpClient?): T =
        // Retrofit needs the base address to end with a slash.
        service.cast(ApiFactory.create(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/", service, client))

    /** The shared client (its connection pool is shared by every transfer). */
    @JvmStatic
    fun defaultClient(): OkHttpClient = HttpClientProvider.baseClient
}
