/*
 * The Retrofit GET takes the act verb and session id as query parameters and returns the raw body
 * unparsed; a null sid is left out of the query.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The NAS photo gallery settings (act=getSetting; the reply's setting.face_recognition is read). */
interface SettingsApi {
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun request(@Query("act") action: String, @Query("sid") sid: String?): Response<ResponseBody>
}
