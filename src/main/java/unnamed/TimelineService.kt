/*
 * Retrofit declarations of two GETs on the same CGI path, told apart by the act value. Each
 * returns the raw Response, so callers check the status and parse the body themselves. Retrofit
 * leaves a nullable String parameter out of the query when it is null. The Int and Boolean
 * parameters are always sent, with order as true or false.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The timeline calls of the photo gallery CGI as suspending Retrofit calls (SpanCache):
 * timelineSpan (the sections of a time mode) and timelineShowlist (the media of given sections);
 * the same query names as PhotoGalleryApi.getTimeline / getTimelineMedia.
 */
interface TimelineService {
    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun requestSpan(
        @Query("act") act: String?,
        @Query("sid") sid: String?,
        @Query("timeMode") timeMode: Int,
        @Query("viewType") viewType: Int
    ): Response<ResponseBody>

    @GET("apps/photogallery/photoGallery.cgi")
    suspend fun requestShowList(
        @Query("act") act: String?,
        @Query("sid") sid: String?,
        @Query("timeMode") timeMode: Int,
        @Query("showlist") showlist: String?,
        @Query("showNumber") showNumber: String?,
        @Query("order") order: Boolean,
        @Query("offset") offset: String?,
        @Query("viewType") viewType: Int
    ): Response<ResponseBody>
}
