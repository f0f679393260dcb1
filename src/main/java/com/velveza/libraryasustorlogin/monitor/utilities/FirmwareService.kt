/*
 * Declares two Retrofit calls to the same firmware status endpoint. They differ only in the
 * default act value, and each sends the session sid and returns the unparsed body.
 */
package com.velveza.libraryasustorlogin.monitor.utilities

import retrofit2.http.GET as Endpoint
import retrofit2.http.Query
import retrofit2.Response
import okhttp3.ResponseBody

interface FirmwareService {
    @Endpoint(FIRMWARE_STATUS_CGI)
    suspend fun getUpdatingStatus(
        @Query(ACT) act: String = ACT_GET_UPDATING_STATUS,
        @Query(SID) sid: String,
    ): Response<ResponseBody>

    /**
     * This uses the same path as getUpdatingStatus, so only the act default makes it a reset;
     * passing another act changes which operation runs.
     */
    @Endpoint(FIRMWARE_STATUS_CGI)
    suspend fun resetUpdatingStatus(
        @Query(ACT) act: String = ACT_RESET_UPDATING_STATUS,
        @Query(SID) sid: String,
    ): Response<ResponseBody>

    companion object {
        private const val ACT = "act"
        private const val SID = "sid"
        const val PHASE = "phase"
        const val PROGRESS = "progress"
        const val REQUESTER = "requester"

        private const val FIRMWARE_STATUS_CGI = "portal/apis/settings/firmwarestatus.cgi"
        private const val ACT_RESET_UPDATING_STATUS = "reset_updating_status"
        private const val ACT_GET_UPDATING_STATUS = "get_updating_status"
    }
}
