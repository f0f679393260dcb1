/*
 * Declares a Retrofit call that long-polls the events endpoint. It sends act, sid, timer and stamp
 * as query parameters and returns the raw response body for the caller to parse. The companion
 * holds the query keys and other key names.
 */
package com.velveza.libraryasustorlogin.monitor.utilities

import retrofit2.http.GET as Endpoint
import retrofit2.http.Query
import retrofit2.Response
import okhttp3.ResponseBody

interface EventService {
    /**
     * timer is nullable, and Retrofit leaves a query parameter out of the URL when its value is
     * null, so passing null sends no timer.
     */
    @Endpoint(EVENT_CGI)
    suspend fun eventsLongPolling(
        @Query(ACT) act: String = ACT_LONG_POLLING,
        @Query(SID) sid: String,
        @Query(TIMER) timer: Int?,
        @Query(STAMP) stamp: String,
    ): Response<ResponseBody>

    companion object {
        private const val ACT = "act"
        private const val SID = "sid"
        const val STAMP = "stamp"
        const val HALT = "halt"
        const val REMOVE_VOLUME = "remove_volume"
        const val ADM_UPDATE = "adm_update"
        const val SUSPEND = "suspend"
        const val REBOOT = "reboot"
        const val SHUT_DOWN = "shutdown"
        const val MAINTENANCE = "maintenance"
        const val PROGRESS = "progress"
        const val FUNCTION = "function"

        private const val TIMER = "timer"
        private const val EVENT_CGI = "portal/apis/events.cgi"
        private const val ACT_LONG_POLLING = "longpolling"
    }
}
