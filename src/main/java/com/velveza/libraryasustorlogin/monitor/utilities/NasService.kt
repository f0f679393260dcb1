/*
 * Declares a Retrofit call to the login endpoint, with act defaulting to identify and a message
 * from the caller, returning the unparsed response body.
 */
package com.velveza.libraryasustorlogin.monitor.utilities

import retrofit2.http.GET as Endpoint
import retrofit2.http.Query
import retrofit2.Response
import okhttp3.ResponseBody

interface NasService {

    @Endpoint(LOGIN_CGI)
    suspend fun identifyNas(
        @Query(ACT) act: String = ACT_IDENTIFY,
        @Query(MESSAGE) message: String,
    ): Response<ResponseBody>

    companion object {
        const val ACT = "act"
        const val MESSAGE = "message"
        const val RESULT = "result"

        const val LOGIN_CGI = "portal/apis/login.cgi"
        const val ACT_IDENTIFY = "identify"
    }
}
