/*
 * Both overloads end in ServiceFactory.create with a non-null client. The long-poll overload
 * copies the default client through newBuilder and changes only the read timeout, so the default
 * client itself is untouched. For example, 30 seconds gives a 40-second read timeout, and the sum
 * is taken as a Long.
 */
package unnamed

import okhttp3.OkHttpClient

/** Builds a Retrofit service of the NAS at an address with a given client (the default NAS client when none). */
object ApiServiceFactory {
    @JvmStatic
    fun <T> create(baseUrl: String?, service: Class<T>, client: OkHttpClient?): T =
        ServiceFactory.create(baseUrl, service, client ?: ServiceFactory.defaultClient())

    /**
     * A service for a long poll that the NAS holds open up to [timeoutSeconds] (LongPollRepository):
     * the default NAS client, waiting that long for the answer plus a margin of ten seconds.
     */
    @JvmStatic
    fun <T> create(timeoutSeconds: Int, service: Class<T>, baseUrl: String?): T =
        create(
            baseUrl, service,
            ServiceFactory.defaultClient().newBuilder()
                .readTimeout(timeoutSeconds + 10L, java.util.concurrent.TimeUnit.SECONDS)
                .build()
        )
}
