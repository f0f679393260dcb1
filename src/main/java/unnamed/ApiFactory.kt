/*
 * Each call builds a new Retrofit and, when no client is given, a new OkHttpClient with its own
 * pool; baseUrl must end in a slash or Retrofit's builder throws.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds a Retrofit service of the NAS at baseUrl (JSON replies through Gson). */
object ApiFactory {
    @JvmStatic
    fun create(baseUrl: String, service: Class<*>, client: OkHttpClient?): Any =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client ?: OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
