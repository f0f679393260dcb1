/*
 * Owns one lazily built OkHttp base client over a shared connection pool, with TLS set up from
 * TrustManagerWrapper kind 0. client always returns that same instance. The builder extensions set
 * read and write timeouts in seconds.
 */
package unnamed

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The shared HTTP client of the transfers. Each transfer builds its own client from it (own
 * timeouts and TLS setup) and so shares its connection pool and dispatcher.
 */
object HttpClientProvider {
    /**
     * Up to 5 idle connections are kept, and each is closed after 5 idle minutes.
     */
    @JvmField
    val connectionPool: ConnectionPool = ConnectionPool(5, 5, TimeUnit.MINUTES)

    /** Logs each transfer request and the NAS's answer code. */
    @JvmField
    val interceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        // The line is logged after proceed, so it carries the status, for example "GET /files ->
        // 200". If proceed throws, nothing is logged.
        val response = chain.proceed(request)
        Log.d("HttpClientProvider", "${request.method} ${request.url.encodedPath} -> ${response.code}")
        response
    }

    /** The NAS's certificate is checked as the NAS clients check it (TrustManagerWrapper kind 0). */
    @JvmStatic
    val baseClient: OkHttpClient by lazy {
        val trustManager = TrustManagerWrapper(0)
        OkHttpClient.Builder().connectionPool(connectionPool)
            .sslSocketFactory(SslHelper.createSocketFactory(trustManager), trustManager)
            .build()
    }

    @JvmStatic
    val client: OkHttpClient
        get() = baseClient
}

/** Read timeout in seconds. */
fun OkHttpClient.Builder.readTimeout(seconds: Long): OkHttpClient.Builder = readTimeout(seconds, TimeUnit.SECONDS)

/** Write timeout in seconds. */
fun OkHttpClient.Builder.writeTimeout(seconds: Long): OkHttpClient.Builder = writeTimeout(seconds, TimeUnit.SECONDS)
