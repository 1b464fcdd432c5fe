/*
 * Declares one Retrofit endpoint that posts a DashboardReportParams body to activity_logs and
 * returns the raw, unparsed HTTP response.
 */
package com.lantedor.bookdoc.newArch.core.reporting

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportingApi {

    /**
     * The Response wrapper means a non-2xx status does not throw, so callers must check
     * isSuccessful themselves, while network failures still surface as exceptions from the suspend
     * call.
     */
    @POST("activity_logs")
    suspend fun trackEmail(@Body requestBody: DashboardReportParams): Response<ResponseBody>


}
