package com.velveza.libraryasustorlogin.monitor.utilities

import unnamed.ApiResponse
import retrofit2.http.GET as Endpoint
import unnamed.FrameSource
import retrofit2.http.Query

interface NasService {

    /**
     * Identify goes through the login endpoint; the reply is read under RESULT.
     */
    @Endpoint(LOGIN_CGI)
    suspend fun identifyNas(
        @Query(ACT) act: String = ACT_IDENTIFY,
        @Query(MESSAGE) message: String,
    ): ApiResponse<FrameSource>

    companion object {
        const val ACT = "act"
        const val MESSAGE = "message"
        const val RESULT = "result"

        const val LOGIN_CGI = "portal/apis/login.cgi"
        const val ACT_IDENTIFY = "identify"
    }
}
