package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the NAS APIs against a base address: Gson answers, the shared
 * HTTP client (its pool and dispatcher) with the call's own timeouts and the logging interceptor.
 */
object ServiceLocator {

    /** Seconds a call may take to connect, read and write unless the caller asks otherwise. */
    private const val DEFAULT_TIMEOUT = 60

    /** The shared client every service's client is built from. */
    @JvmStatic
    val httpClient: OkHttpClient
        get() = HttpClientProvider.baseClient

    /** A [service] of the NAS at [baseUrl], with [timeout] seconds for connect, read and write. */
    @JvmStatic
    fun <T> createService(timeout: Int, service: Class<T>, baseUrl: String): T {
        // One value sets the connect, read and write timeouts alike; the default of 60 gives each
        // of them up to a minute.
        val seconds = timeout.toLong()
        // newBuilder shares the base client's connection pool and dispatcher, so different
        // timeouts per service do not create new pools.
        val client = httpClient.newBuilder()
            .connectTimeout(seconds, TimeUnit.SECONDS)
            .readTimeout(seconds, TimeUnit.SECONDS)
            .writeTimeout(seconds, TimeUnit.SECONDS)
            .addInterceptor(HttpClientProvider.interceptor)
            .build()
        // Retrofit needs the base address to end with a slash.
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    /** A [service] of the NAS at [baseUrl] with the default timeout. */
    @JvmStatic
    fun <T> createDefaultService(service: Class<T>, baseUrl: String): T =
        createService(DEFAULT_TIMEOUT, service, baseUrl)

    /** A [service] of the NAS at [baseUrl] (the session's address). */
    @JvmStatic
    fun create(service: Class<*>, baseUrl: String): Any =
        createDefaultService(service, baseUrl)

    /** A [service] of the NAS of the current session (AppConfig's address), for the screens. */
    @JvmStatic
    fun create(registry: Any?, service: Class<*>, options: Any?): Any =
        createDefaultService(service, AppConfig.getIpUrl2())
}
