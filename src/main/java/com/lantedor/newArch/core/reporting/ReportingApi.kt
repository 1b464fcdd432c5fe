/*
 * Posts a DashboardReportParams body to activity_logs; because the call returns the raw Response,
 * HTTP errors don't throw and callers must check the status themselves.
 */
package com.lantedor.newArch.core.reporting

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportingApi {
    @POST("activity_logs")
    suspend fun trackEmail(@Body requestBody: DashboardReportParams): Response<ResponseBody>
}
